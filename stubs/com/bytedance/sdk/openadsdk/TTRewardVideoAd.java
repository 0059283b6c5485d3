// Stand-in for the ad SDK's TTRewardVideoAd: no ad is shown and nothing leaves the machine.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Keeps its interaction listener and the activity a show was asked in; shows nothing. */
public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);

        void onRewardArrived(boolean verify, int type, Bundle extra);

        void onSkippedVideo();
    }

    private final MediationBaseManager mediationManager;
    public RewardAdInteractionListener interactionListener;
    public Activity showRequestedIn;

    public TTRewardVideoAd(MediationBaseManager mediationManager) {
        this.mediationManager = mediationManager;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Only records the activity, whereas the SDK plays the ad there and calls the interaction
     * listener.
     */
    public void showRewardVideoAd(Activity activity) {
        showRequestedIn = activity;
    }
}
