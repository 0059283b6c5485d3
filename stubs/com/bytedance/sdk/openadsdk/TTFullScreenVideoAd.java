// Stand-in for the ad SDK's TTFullScreenVideoAd: no ad is shown and nothing leaves the machine.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/** Keeps its interaction listener and the activity a show was asked in; shows nothing. */
public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationFullScreenManager mediationManager;
    public FullScreenVideoAdInteractionListener interactionListener;
    public Activity showRequestedIn;

    public TTFullScreenVideoAd(MediationFullScreenManager mediationManager) {
        this.mediationManager = mediationManager;
    }

    public MediationFullScreenManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Only records the activity, whereas the SDK plays the ad there and calls the interaction
     * listener.
     */
    public void showFullScreenVideoAd(Activity activity) {
        showRequestedIn = activity;
    }
}
