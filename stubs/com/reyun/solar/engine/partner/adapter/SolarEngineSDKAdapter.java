// Stand-in for the Solar Engine analytics SDK's SolarEngineSDKAdapter: nothing leaves the machine.
package com.reyun.solar.engine.partner.adapter;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.*;

/** The partner entry points; each hands its model to SolarEngineManager.track. */
public final class SolarEngineSDKAdapter {
    public static void a(SEAppStartPlayModel m) { SolarEngineManager.getInstance().track(m); }
    public static void b(SEAppAdButtonClickModel m) { SolarEngineManager.getInstance().track(m); }
    public static void c(SEAppAdShowStartModel m) { SolarEngineManager.getInstance().track(m); }
    public static void d(SEAppGameInitInfoModel m) { SolarEngineManager.getInstance().track(m); }
    public static void e(SEAppEndPlayModel m) { SolarEngineManager.getInstance().track(m); }
    public static void f(SEAppGetCoinsModel m) { SolarEngineManager.getInstance().track(m); }
    public static void g(SEAppUpdateLevelModel m) { SolarEngineManager.getInstance().track(m); }
    public static void h(SEAppAdShowEndModel m) { SolarEngineManager.getInstance().track(m); }
    public static void i(SEAppCostCoinsModel m) { SolarEngineManager.getInstance().track(m); }
}
