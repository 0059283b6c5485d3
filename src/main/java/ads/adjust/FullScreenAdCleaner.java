/*
 * A Runnable whose action code picks one job. Action 0 runs FkManager.runPendingCheck. Actions 1
 * and 2 release AdHelper.firstFullScreenAd and AdHelper.fullAdCache respectively, and any other
 * value releases AdHelper.riskFullAdCache. Releasing destroys the ad's mediation manager when it
 * has one, then nulls the static field, so a repeated run for the same slot finds null and does
 * nothing.
 */
package ads.adjust;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.xiaozhou.gremorelib.fk.manager.FkManager;

import app.ads.AdHelper;

public final class FullScreenAdCleaner implements Runnable {

    // selects which cached ad is released
    public final int action;

    public FullScreenAdCleaner(int action) {
        this.action = action;
    }


    @Override
    public final void run() {

        // Values outside 0 to 2, negatives included, fall to the default branch and release the
        // risk cache.
        switch (this.action) {
            case 0:
                FkManager.runPendingCheck();
                return;
            case 1:
                TTFullScreenVideoAd firstAd = AdHelper.firstFullScreenAd;
                if (firstAd != null) {
                    MediationFullScreenManager mediationManager = firstAd.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.destroy();
                    }
                    // The field is cleared even when the ad had no mediation manager, so the slot
                    // is always emptied once an ad was present.
                    AdHelper.firstFullScreenAd = null;
                    return;
                }
                return;
            case 2:
                TTFullScreenVideoAd cachedAd = AdHelper.fullAdCache;
                if (cachedAd != null) {
                    MediationFullScreenManager mediationManager = cachedAd.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.destroy();
                    }
                    AdHelper.fullAdCache = null;
                    return;
                }
                return;
            default:
                // Same release steps as the two cases above, applied to the risk cache slot.
                TTFullScreenVideoAd riskAd  = AdHelper.riskFullAdCache;
                if (riskAd != null) {
                    MediationFullScreenManager mediationManager = riskAd.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.destroy();
                    }
                    AdHelper.riskFullAdCache = null;
                    return;
                }
                return;
        }
    }
}
