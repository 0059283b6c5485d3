// Stand-in for the Solar Engine analytics SDK's SEAppEndPlayModel: nothing leaves the machine.
package com.reyun.solar.engine.infos;

public class SEAppEndPlayModel {
}
