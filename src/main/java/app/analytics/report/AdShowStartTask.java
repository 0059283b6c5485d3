/*
 * A Runnable that delivers one ad show start model when run: mode 0 goes to
 * SolarEngineSDKAdapter.c, and any other mode goes to SolarEngineManager.f.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppAdShowStartModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AdShowStartTask implements Runnable {
    public final SEAppAdShowStartModel payload;
    public final int mode;

    public AdShowStartTask(SEAppAdShowStartModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // The route depends only on the final mode, never on the payload.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.c(payload);
                break;
            default:
                SolarEngineManager.f(payload);
                break;
        }
    }
}
