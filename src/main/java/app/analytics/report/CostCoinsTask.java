/*
 * A Runnable that delivers one cost coins model when run: mode 0 goes to SolarEngineSDKAdapter.i,
 * and any other mode goes to SolarEngineManager.M.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppCostCoinsModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class CostCoinsTask implements Runnable {
    public final SEAppCostCoinsModel payload;
    public final int mode;

    public CostCoinsTask(SEAppCostCoinsModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // The route depends only on the final mode, never on the payload.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.i(payload);
                break;
            default:
                SolarEngineManager.M(payload);
                break;
        }
    }
}
