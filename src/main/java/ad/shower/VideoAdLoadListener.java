/*
 * Handles load results for full-screen and reward videos and, once an ad is cached, hands it to
 * AdHelper for display. Failures and load completions clear the slot's loading flag in AdHelper
 * and report through the AdEventCallback. A cached full-screen ad first deals with the old ad
 * recorded by VideoAdInteractionListener's show handler: it destroys it now, or posts a
 * FullScreenAdCleaner if the show was under a second ago. It then stores the new ad and calls the
 * slot's AdHelper show method. A cached reward ad is shown here directly with a new slot-2
 * VideoAdInteractionListener.
 */
package ad.shower;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.xiaozhou.gremorelib.AdEventCallback;

import ads.adjust.FullScreenAdCleaner;
import app.ads.AdHelper;
import logging.AdLogger;
import threading.HandlerHolder;

public final class VideoAdLoadListener implements TTAdNative.FullScreenVideoAdListener, TTAdNative.RewardVideoAdListener {
    // Selects the slot: 0 second full-screen, 1 full-screen, 2 reward, otherwise risk full-screen.
    public final int index;
    /**
     * Optional; null-guarded at every use.
     */
    public final AdEventCallback callback;
    /**
     * Passed to AdHelper's show methods; the reward video is shown only when this is non-null.
     */
    public final Activity activity;

    public VideoAdLoadListener(Activity activity, AdEventCallback callback, int index) {
        this.index = index;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        // Slots 0 to 2 report the failure as onAdLoadEnd(false), while any other index reports
        // onForceEnd(false). Each branch clears only its own loading flag.
        switch (index) {
            case 0 -> {
                AdHelper.intLoading = false;
                AdLogger.log("SecondFullInterstitialShower");
                if (callback != null) {
                    callback.onAdLoadEnd(false);
                }
            }
            case 1 -> {
                AdHelper.fullIntLoading = false;
                AdLogger.log("FullInterstitialShower");
                if (callback != null) {
                    callback.onAdLoadEnd(false);
                }
            }
            case 2 -> {
                AdLogger.log("RewardShower");
                AdHelper.rewardLoading = false;
                if (callback != null) {
                    callback.onAdLoadEnd(false);
                }
            }
            default -> {
                AdHelper.fkInterstitialLoading = false;
                AdLogger.log("RiskFullIntShower");
                if (callback != null) {
                    callback.onForceEnd(false);
                }
            }
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Loading is marked finished here, but the ad itself is stored only in the cached
        // overload. Index 2 and any unlisted index share the default branch, which reports
        // onForceEnd(true) instead of onAdLoadEnd.
        switch (index) {
            case 0 -> {
                if (callback != null) {
                    callback.onAdLoadEnd(true);
                }
                AdHelper.intLoading = false;
                AdLogger.log("SecondFullInterstitialShower");
            }
            case 1 -> {
                AdLogger.log("FullInterstitialShower");
                AdHelper.fullIntLoading = false;
                if (callback != null) {
                    callback.onAdLoadEnd(true);
                }
            }
            default -> {
                AdLogger.log("RiskFullIntShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                }
                AdHelper.fkInterstitialLoading = false;
            }
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        // The parameterless cached callback only logs; the work happens in the overload that
        // receives the ad.
        switch (index) {
            case 0 -> {
                AdLogger.log("SecondFullInterstitialShower");
            }
            case 1 -> {
                AdLogger.log("FullInterstitialShower");
            }
            default -> {
                AdLogger.log("RiskFullIntShower");
            }
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // Stores the loaded reward ad at once; the cached overload stores it again and may show
        // it.
        AdLogger.log("RewardShower");
        if (callback != null) {
            callback.onAdLoadEnd(true);
        }
        AdHelper.rewardLoading = false;
        AdHelper.rewardVideoAd = ttRewardVideoAd;
    }

    @Override
    public void onRewardVideoCached() {
        AdLogger.log("RewardShower");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        AdLogger.log("RewardShower");
        AdHelper.rewardVideoAd = ttRewardVideoAd;
        // Shows the reward video right away once it is cached and ready.
        if (activity != null && ttRewardVideoAd != null) {
            // Both checks read the same ad, since rewardVideoAd was just set to ttRewardVideoAd,
            // and isReady must hold before the video is shown.
            if (ttRewardVideoAd.getMediationManager() != null && AdHelper.rewardVideoAd.getMediationManager().isReady()) {
                // The interaction listener is always slot 2, whatever this listener's index, so
                // show, close and reward events go to the same callback as reward events.
                AdHelper.rewardVideoAd.setRewardAdInteractionListener(
                        new VideoAdInteractionListener(
                                callback,
                                2));
                AdHelper.rewardVideoAd.showRewardVideoAd(activity);
                // Returns before the trailing log. The not-ready and missing-activity paths fall
                // through to onForceEnd(false) and that log.
                return;
            }
            if (callback != null) {
                callback.onForceEnd(false);
            }
        }
        else if (callback != null) {
            callback.onForceEnd(false);
        }
        AdLogger.log("RewardShower");
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        switch (index) {
            case 0 -> {
                AdLogger.log("SecondFullInterstitialShower");
                // fullIntShowTime and fullAdCache are written together by the index 1 show. Argument
                // 2 is used wherever this pair is checked.
                if (System.currentTimeMillis() - AdHelper.fullIntShowTime < 1000L) {
                    // Example: shown at 5000 ms and cached at 5600 ms gives 600 < 1000, so
                    // FullScreenAdCleaner(2) is posted to run 1000 ms later. Cached at 6200 ms
                    // gives 1200, so the cached ad is destroyed here instead.
                    HandlerHolder.handler.postDelayed(new FullScreenAdCleaner(2), 1000L);
                }
                else {
                    if (AdHelper.fullAdCache != null) {
                        MediationFullScreenManager mediationFullScreenManager;
                        TTFullScreenVideoAd fullAdCache = AdHelper.fullAdCache;
                        if (fullAdCache != null && (mediationFullScreenManager = fullAdCache.getMediationManager()) != null) {
                            mediationFullScreenManager.destroy();
                        }
                        // The field is cleared even when the ad had no manager to destroy, so the
                        // stale reference does not linger.
                        AdHelper.fullAdCache = null;
                    }
                }
                // lastAdTime and firstFullScreenAd are set by slot 0's show handler and go with
                // cleaner argument 1.
                if (System.currentTimeMillis() - AdHelper.lastAdTime < 1000L) {
                    HandlerHolder.handler.postDelayed(new FullScreenAdCleaner(1), 1000L);
                }
                else {
                    if (AdHelper.firstFullScreenAd != null) {
                        MediationFullScreenManager mediationFullScreenManager;
                        TTFullScreenVideoAd firstFullScreenAd = AdHelper.firstFullScreenAd;
                        if (firstFullScreenAd != null && (mediationFullScreenManager = firstFullScreenAd.getMediationManager()) != null) {
                            mediationFullScreenManager.destroy();
                        }
                        AdHelper.firstFullScreenAd = null;
                    }
                }
                // The new ad is stored only after both old references are handled, because slot
                // 0's show handler will copy this field into firstFullScreenAd.
                AdHelper.secondFullScreenAd = ttFullScreenVideoAd;
                AdHelper.showSecondFullInterstitial(activity, callback);
            }
            case 1 -> {
                AdLogger.log("FullInterstitialShower");
                // Slot 1 runs the same two checks as slot 0 in the opposite order, so both pairs
                // are checked whichever of these slots is loading.
                if (System.currentTimeMillis() - AdHelper.lastAdTime < 1000L) {
                    HandlerHolder.handler.postDelayed(new FullScreenAdCleaner(1), 1000L);
                }
                else {
                    if (AdHelper.firstFullScreenAd != null) {
                        MediationFullScreenManager mediationFullScreenManager;
                        TTFullScreenVideoAd firstFullScreenAd = AdHelper.firstFullScreenAd;
                        if (firstFullScreenAd != null && (mediationFullScreenManager = firstFullScreenAd.getMediationManager()) != null) {
                            mediationFullScreenManager.destroy();
                        }
                        AdHelper.firstFullScreenAd = null;
                    }
                }
                if (System.currentTimeMillis() - AdHelper.fullIntShowTime < 1000L) {
                    HandlerHolder.handler.postDelayed(new FullScreenAdCleaner(2), 1000L);
                }
                else {
                    if (AdHelper.fullAdCache != null) {
                        MediationFullScreenManager mediationFullScreenManager;
                        TTFullScreenVideoAd fullAdCache = AdHelper.fullAdCache;
                        if (fullAdCache != null && (mediationFullScreenManager = fullAdCache.getMediationManager()) != null) {
                            mediationFullScreenManager.destroy();
                        }
                        AdHelper.fullAdCache = null;
                    }
                }
                // Stored before the show call, so slot 1's show handler finds this ad in
                // fullInterstitialAd when it reads the eCPM.
                AdHelper.fullInterstitialAd = ttFullScreenVideoAd;
                AdHelper.showFullInterstitial(activity, callback);
            }
            default -> {
                AdLogger.log("RiskFullIntShower");
                // The risk slot checks only its own pair, timeStamp and riskFullAdCache, with
                // cleaner argument 3.
                if (System.currentTimeMillis() - AdHelper.timeStamp < 1000L) {
                    HandlerHolder.handler.postDelayed(new FullScreenAdCleaner(3), 1000L);
                }
                else {
                    if (AdHelper.riskFullAdCache != null) {
                        MediationFullScreenManager mediationFullScreenManager;
                        TTFullScreenVideoAd riskFullAdCache = AdHelper.riskFullAdCache;
                        if (riskFullAdCache != null && (mediationFullScreenManager = riskFullAdCache.getMediationManager()) != null) {
                            mediationFullScreenManager.destroy();
                        }
                        AdHelper.riskFullAdCache = null;
                    }
                }
                // Any index other than 0 and 1, including 2, stores into the risk slot.
                AdHelper.riskFullAd = ttFullScreenVideoAd;
                AdHelper.showRiskFullInterstitial(activity, callback);
            }
        }
    }
}
