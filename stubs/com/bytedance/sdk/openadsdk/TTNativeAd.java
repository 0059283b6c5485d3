// Stand-in for the ad SDK's TTNativeAd: no ad is shown and nothing leaves the machine.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeAd {
    private final MediationBaseManager mediationManager;

    public TTNativeAd(MediationBaseManager mediationManager) {
        this.mediationManager = mediationManager;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
