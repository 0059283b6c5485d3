// Stand-in for the ad SDK's AdEventCallback: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib;

/** What the SDK's ad events report to: load end, show with eCPM, reward, forced end. */
public interface AdEventCallback {
    void onAdLoadEnd(boolean success);

    void onAdShow(String ecpm);

    void onAdReward();

    void onForceEnd(boolean success);
}
