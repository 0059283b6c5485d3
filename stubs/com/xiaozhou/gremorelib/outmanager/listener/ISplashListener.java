// Stand-in for the ad SDK's ISplashListener: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.outmanager.listener;

public abstract class ISplashListener {
    public void showRisk2PrivacyDialog() {
    }

    public void cancelProgressLoading() {
    }

    public void pauseProgressLoading() {
    }

    public void resumeProgressLoading() {
    }
}
