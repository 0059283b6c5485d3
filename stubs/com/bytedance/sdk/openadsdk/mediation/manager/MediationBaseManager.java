// Stand-in for the ad SDK's MediationBaseManager: no ad is shown and nothing leaves the machine.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** An ad's mediation state: the eCPM info of its show; ready until destroyed. */
public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    public boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public boolean isReady() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
