// Stand-in for the ad SDK's TTFeedAd: no ad is shown and nothing leaves the machine.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A feed ad holding the view it was rendered into. */
public class TTFeedAd extends TTNativeAd {
    private final View adView;

    public TTFeedAd(View adView, MediationBaseManager mediationManager) {
        super(mediationManager);
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
