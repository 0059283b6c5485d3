/*
 * Handles splash-ad show and close events for three splash slots kept as static fields in
 * AdHelper: coldSplashAd for index 0, normalSplashAd for index 1 and splashAd for any other index.
 * On show it reads the eCPM from the slot's stored ad, not from the callback argument, and passes
 * it to the AdEventCallback. On close it hides the container, reports onForceEnd(true), then
 * destroys and clears the slot's stored ad, so that field is null until another ad is assigned to
 * it.
 */
package ad.shower;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.xiaozhou.gremorelib.AdEventCallback;

import app.ads.AdHelper;
import logging.AdLogger;

public final class SplashAdHandler implements CSJSplashAd.SplashAdListener {
    // Selects which splash slot this listener serves: 0 risk, 1 second, otherwise the main splash.
    public final int index;
    /**
     * Optional; every use is null-guarded.
     */
    public final AdEventCallback callback;
    /**
     * Must be non-null whenever onSplashAdClose can fire, because it is hidden there without a
     * check.
     */
    public final ViewGroup container;

    public SplashAdHandler(ViewGroup container, AdEventCallback callback, int index) {
        this.index = index;
        this.callback = callback;
        this.container = container;
    }

    private final void onAdLoaded(CSJSplashAd csjSplashAd) {
    }

    private final void onAdFailed(CSJSplashAd csjSplashAd) {
    }

    private final void onAdTimeout(CSJSplashAd csjSplashAd) {
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd csjSplashAd) {
        // Clicks have no effect for any slot.
        switch (index) {
            case 0 -> {
            }
            case 1 -> {
            }
            default -> {
            }
        }
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        // Each branch runs the same three steps on its own slot: hide, report onForceEnd(true),
        // then destroy the stored ad's mediation manager and null the field.
        switch (index) {
            case 0 -> {
                container.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onForceEnd(true);
                }
                // The null check makes a repeated close harmless: the first call destroys and
                // clears the field, and later calls skip it.
                if (AdHelper.coldSplashAd != null) {
                    AdHelper.coldSplashAd.getMediationManager().destroy();
                    AdHelper.coldSplashAd = null;
                }
            }
            case 1 -> {
                container.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onForceEnd(true);
                }
                if (AdHelper.normalSplashAd != null) {
                    AdHelper.normalSplashAd.getMediationManager().destroy();
                    AdHelper.normalSplashAd = null;
                }
            }
            default -> {
                container.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onForceEnd(true);
                }
                if (AdHelper.splashAd != null) {
                    AdHelper.splashAd.getMediationManager().destroy();
                    AdHelper.splashAd = null;
                }
            }
        }
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd csjSplashAd) {
        switch (index) {
            case 0 -> {
                if (callback != null) {
                    // The eCPM is taken from AdHelper.coldSplashAd rather than the csjSplashAd
                    // argument, so the field must already hold the shown ad. If the field is null,
                    // the callback gets an empty eCPM.
                    CSJSplashAd splash = AdHelper.coldSplashAd;
                    MediationBaseManager mediationManager;
                    String ecpm;
                    if (splash != null && (mediationManager = splash.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    callback.onAdShow(ecpm);
                }
                AdLogger.log("RiskSplashShower");
            }
            case 1 -> {
                if (callback != null) {
                    // Index 1 reads normalSplashAd and logs under the second-splash tag; otherwise
                    // it matches index 0.
                    CSJSplashAd splash = AdHelper.normalSplashAd;
                    MediationBaseManager mediationManager;
                    String ecpm;
                    if (splash != null && (mediationManager = splash.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    callback.onAdShow(ecpm);
                }
                AdLogger.log("SecondSplashShower");
            }
            default -> {
                if (callback != null) {
                    // Any index other than 0 or 1 lands here and uses the main splashAd field.
                    CSJSplashAd splash = AdHelper.splashAd;
                    MediationBaseManager mediationManager;
                    String ecpm;
                    if (splash != null && (mediationManager = splash.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    callback.onAdShow(ecpm);
                }
                AdLogger.log("SplashShower");
            }
        }
    }
}
