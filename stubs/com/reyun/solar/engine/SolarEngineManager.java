// Stand-in for the Solar Engine analytics SDK's SolarEngineManager: nothing leaves the machine.
package com.reyun.solar.engine;

import com.reyun.solar.engine.infos.*;

import java.util.ArrayList;
import java.util.List;

/** Keeps tracked events: the last one, and those not yet reported. */
public final class SolarEngineManager {
    private static SolarEngineManager instance;

    public Object lastModel;
    public final List<Object> pendingEvents = new ArrayList<>();
    public int reportedCount;

    public static synchronized SolarEngineManager getInstance() {
        if (instance == null) {
            instance = new SolarEngineManager();
        }
        return instance;
    }

    /**
     * Kept in memory only, whereas the SDK uploads tracked events; here they stay in pendingEvents
     * until reportEventImmediately counts and clears them.
     */
    public void track(Object model) {
        lastModel = model;
        pendingEvents.add(model);
    }

    // 立即上报:没有服务器,只清空待报队列并计数
    public void reportEventImmediately() {
        reportedCount += pendingEvents.size();
        pendingEvents.clear();
    }

    // the SDK's per-event entry points, each handing its model to track
    public static void l(SEAppStartPlayModel m) { getInstance().track(m); }
    public static void D(SEAppEndPlayModel m) { getInstance().track(m); }
    public static void r(SEAppAdButtonClickModel m) { getInstance().track(m); }
    public static void f(SEAppAdShowStartModel m) { getInstance().track(m); }
    public static void s(SEAppAdShowEndModel m) { getInstance().track(m); }
    public static void Z(SEAppGameInitInfoModel m) { getInstance().track(m); }
    public static void X(SEAppGetCoinsModel m) { getInstance().track(m); }
    public static void M(SEAppCostCoinsModel m) { getInstance().track(m); }
    public static void e(SEAppUpdateLevelModel m) { getInstance().track(m); }
}
