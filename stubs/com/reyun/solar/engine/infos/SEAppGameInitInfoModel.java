// Stand-in for the Solar Engine analytics SDK's SEAppGameInitInfoModel: nothing leaves the machine.
package com.reyun.solar.engine.infos;

public class SEAppGameInitInfoModel {
}
