// Stand-in for the ad SDK's MediationFullScreenManager: no ad is shown and nothing leaves the machine.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager extends MediationBaseManager {
    public MediationFullScreenManager(MediationAdEcpmInfo showEcpm) {
        super(showEcpm);
    }
}
