// Stand-in for the Solar Engine analytics SDK's SEAppCostCoinsModel: nothing leaves the machine.
package com.reyun.solar.engine.infos;

public class SEAppCostCoinsModel {
}
