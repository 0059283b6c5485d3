/*
 * A Runnable that delivers one end play model when run: mode 0 goes to SolarEngineSDKAdapter.e,
 * and any other mode goes to SolarEngineManager.D.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AppEndTask implements Runnable {
    public final SEAppEndPlayModel payload;
    public final int mode;

    public AppEndTask(SEAppEndPlayModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // Because mode is final, the same task always uses the same route.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.e(payload);
                break;
            default:
                SolarEngineManager.D(payload);
                break;
        }
    }
}
