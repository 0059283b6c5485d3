/*
 * A Runnable that delivers one get coins model when run: mode 0 goes to SolarEngineSDKAdapter.f,
 * and any other mode goes to SolarEngineManager.X.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class GetCoinsTask implements Runnable {
    public final SEAppGetCoinsModel payload;
    public final int mode;

    public GetCoinsTask(SEAppGetCoinsModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // The route depends only on the final mode, never on the payload.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.f(payload);
                break;
            default:
                SolarEngineManager.X(payload);
                break;
        }
    }
}
