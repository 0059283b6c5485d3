/*
 * A Runnable that delivers one ad show end model when run: mode 0 goes to SolarEngineSDKAdapter.h,
 * and any other mode goes to SolarEngineManager.s.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppAdShowEndModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AdShowEndTask implements Runnable {
    public final SEAppAdShowEndModel payload;
    public final int mode;

    public AdShowEndTask(SEAppAdShowEndModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // The route is fixed by the final mode set in the constructor.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.h(payload);
                break;
            default:
                SolarEngineManager.s(payload);
                break;
        }
    }
}
