// Stand-in for the Solar Engine analytics SDK's ReportMessage: nothing leaves the machine.
package com.reyun.solar.engine.report;

public class ReportMessage {
}
