// Stand-in for the Solar Engine analytics SDK's SEAppAdShowStartModel: nothing leaves the machine.
package com.reyun.solar.engine.infos;

public class SEAppAdShowStartModel {
}
