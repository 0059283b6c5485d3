// Stand-in for the Solar Engine analytics SDK's DeeplinkInfo: nothing leaves the machine.
package com.reyun.solar.engine.infos;

public class DeeplinkInfo {
}
