/*
 * A Runnable that delivers one game init info model when run: mode 0 goes to
 * SolarEngineSDKAdapter.d, and any other mode goes to SolarEngineManager.Z.
 */
package app.analytics.report;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppGameInitInfoModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class GameInitTask implements Runnable {
    public final SEAppGameInitInfoModel payload;
    public final int mode;

    public GameInitTask(SEAppGameInitInfoModel entry, int mode) {
        this.mode = mode;
        this.payload = entry;
    }

    @Override
    public final void run() {
        // Because mode is final, the same task always uses the same route.
        switch (mode) {
            case 0:
                SolarEngineSDKAdapter.d(payload);
                break;
            default:
                SolarEngineManager.Z(payload);
                break;
        }
    }
}
