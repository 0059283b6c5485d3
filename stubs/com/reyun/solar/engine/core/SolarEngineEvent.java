// Stand-in for the Solar Engine analytics SDK's SolarEngineEvent: nothing leaves the machine.
package com.reyun.solar.engine.core;

public class SolarEngineEvent {
}
