/*
 * A Runnable that delivers one update level model when run: mode 0 goes to
 * SolarEngineSDKAdapter.g, and any other mode goes to SolarEngineManager.e.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppUpdateLevelModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AppUpdateLevelTask implements Runnable {
    public final SEAppUpdateLevelModel payload;
    public final int mode;

    public AppUpdateLevelTask(SEAppUpdateLevelModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // Because mode is final, the same task always uses the same route.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.g(payload);
                break;
            default:
                SolarEngineManager.e(payload);
                break;
        }
    }
}
