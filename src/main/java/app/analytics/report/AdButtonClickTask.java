/*
 * A Runnable that hands one ad button click model to SolarEngine when run: mode 0 sends it through
 * SolarEngineSDKAdapter.b, and any other mode through SolarEngineManager.r.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AdButtonClickTask implements Runnable {
    public final SEAppAdButtonClickModel payload;
    public final int mode;

    public AdButtonClickTask(SEAppAdButtonClickModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // The mode is final, so a task always takes the same route however often it runs.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.b(payload);
                break;
            default:
                SolarEngineManager.r(payload);
                break;
        }
    }
}
