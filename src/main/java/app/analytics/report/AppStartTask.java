/*
 * A Runnable that delivers one start play model when run: mode 0 goes to SolarEngineSDKAdapter.a,
 * and any other mode goes to SolarEngineManager.l.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppStartPlayModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AppStartTask implements Runnable {
    public final SEAppStartPlayModel payload;
    public final int mode;

    public AppStartTask(SEAppStartPlayModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // The route depends only on the final mode, never on the payload.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.a(payload);
                break;
            default:
                SolarEngineManager.l(payload);
                break;
        }
    }
}
