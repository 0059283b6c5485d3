// Stand-in for the Solar Engine analytics SDK's SEAppUpdateLevelModel: nothing leaves the machine.
package com.reyun.solar.engine.infos;

public class SEAppUpdateLevelModel {
}
