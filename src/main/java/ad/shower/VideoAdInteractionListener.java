/*
 * Receives playback events for full-screen and reward videos and turns them into AdEventCallback
 * calls plus bookkeeping in AdHelper's static fields. On show, slots 0, 1 and the default slot
 * record a show time and copy the slot's current ad into a second field (firstFullScreenAd,
 * fullAdCache, riskFullAdCache). VideoAdLoadListener later destroys that copy once a newer ad of
 * that kind is cached. Show reports the slot's eCPM, close reports onForceEnd(true), a video error
 * reports onForceEnd(false), and a valid reward reports onAdReward. Clicks, skips and completions
 * are only logged.
 */
package ad.shower;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.xiaozhou.gremorelib.AdEventCallback;

import java.util.Objects;

import app.ads.AdHelper;
import logging.AdLogger;

public final class VideoAdInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, TTRewardVideoAd.RewardAdInteractionListener {
    // Selects the slot: 0 second full-screen, 1 full-screen, 2 reward, otherwise risk full-screen.
    public final int index;
    /**
     * Optional; every notification to it is null-guarded, so a listener without a callback only
     * logs and updates AdHelper.
     */
    public final AdEventCallback callback;

    public VideoAdInteractionListener(AdEventCallback adEventCallback, int index) {
        this.index = index;
        this.callback = adEventCallback;
    }

    @Override
    public final void onAdClose() {
        // Every slot ends with onForceEnd(true); the branches differ only in the log tag.
        switch (index) {
            case 0 -> {
                AdLogger.log("SecondFullInterstitialShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                }
            }
            case 1 -> {
                AdLogger.log("FullInterstitialShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                }
            }
            case 2 -> {
                AdLogger.log("RewardShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                }
            }
            default -> {
                AdLogger.log("RiskFullIntShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                }
            }
        }
    }

    @Override
    public final void onAdShow() {
        switch (index) {
            case 0 -> {
                AdLogger.log("SecondFullInterstitialShower");
                // The show time and the copied reference are written together. VideoAdLoadListener
                // compares lastAdTime with the current time to choose between destroying
                // firstFullScreenAd at once and posting a delayed cleaner.
                AdHelper.lastAdTime = System.currentTimeMillis();
                TTFullScreenVideoAd secondFullScreenAd = AdHelper.secondFullScreenAd;
                // Copying the shown ad keeps it reachable after the next cached ad overwrites
                // secondFullScreenAd, so it can still be destroyed then.
                AdHelper.firstFullScreenAd = secondFullScreenAd;
                if (callback != null) {
                    MediationBaseManager mediationManager;
                    String ecpm;
                    // The eCPM comes from the ad held in the slot field at show time. It is an
                    // empty string when that ad or its manager is missing.
                    if (secondFullScreenAd != null && (mediationManager = secondFullScreenAd.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    callback.onAdShow(ecpm);
                }
            }
            case 1 -> {
                AdLogger.log("FullInterstitialShower");
                // Same pattern for slot 1: fullIntShowTime stamps the show and fullAdCache keeps
                // the shown ad for the later destroy step.
                AdHelper.fullIntShowTime = System.currentTimeMillis();
                TTFullScreenVideoAd shownAd = AdHelper.fullInterstitialAd;
                AdHelper.fullAdCache = shownAd;
                if (callback != null) {
                    MediationBaseManager mediationManager;
                    String ecpm;
                    if (shownAd != null && (mediationManager = shownAd.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    callback.onAdShow(ecpm);
                }
                if (AdHelper.fullInterstitialAd != null) {
                    MediationBaseManager mediationFullScreenManager;
                    TTFullScreenVideoAd fullInterstitialAd = AdHelper.fullInterstitialAd;
                    if (fullInterstitialAd != null && (mediationFullScreenManager = fullInterstitialAd.getMediationManager()) != null) {
                        MediationAdEcpmInfo showEcpm = mediationFullScreenManager.getShowEcpm();
                    }
                }
            }
            case 2 -> {
                AdLogger.log("RewardShower");
                // Slot 2 records no show time and makes no cache copy. It reads the reward ad's
                // show info only when the ad, its manager and the info are all present.
                if (AdHelper.rewardVideoAd != null) {
                    MediationBaseManager mediationRewardVideoManager;
                    TTRewardVideoAd rewardVideoAd = AdHelper.rewardVideoAd;
                    if (rewardVideoAd != null && (mediationRewardVideoManager = rewardVideoAd.getMediationManager()) != null) {
                        MediationAdEcpmInfo showEcpm = mediationRewardVideoManager.getShowEcpm();
                        if (showEcpm != null) {
                            showEcpm.getSdkName();
                            showEcpm.getCustomSdkName();
                            showEcpm.getSlotId();
                            showEcpm.getEcpm();
                            showEcpm.getReqBiddingType();
                            showEcpm.getErrorMsg();
                            showEcpm.getRequestId();
                            showEcpm.getRitType();
                            showEcpm.getAbTestId();
                            showEcpm.getScenarioId();
                            showEcpm.getSegmentId();
                            showEcpm.getChannel();
                            showEcpm.getSubChannel();
                            Objects.toString(showEcpm.getCustomData());
                            AdLogger.log("RewardShower");
                        }
                    }
                }
                // Unlike the other slots, the callback here is notified after the detailed read
                // and its log.
                if (callback != null) {
                    TTRewardVideoAd shownRewardAd = AdHelper.rewardVideoAd;
                    MediationBaseManager mediationManager;
                    String ecpm;
                    if (shownRewardAd != null && (mediationManager = shownRewardAd.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    callback.onAdShow(ecpm);
                }
            }
            default -> {
                AdLogger.log("RiskFullIntShower");
                // Any other index is the risk slot, and timeStamp with riskFullAdCache is its
                // show-time pair.
                AdHelper.timeStamp = System.currentTimeMillis();
                TTFullScreenVideoAd shownRiskAd = AdHelper.riskFullAd;
                AdHelper.riskFullAdCache = shownRiskAd;
                if (callback != null) {
                    MediationBaseManager mediationManager;
                    String ecpm;
                    if (shownRiskAd != null && (mediationManager = shownRiskAd.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    callback.onAdShow(ecpm);
                }
                if (AdHelper.riskFullAd != null) {
                    MediationBaseManager mediationFullScreenManager;
                    TTFullScreenVideoAd riskFullAd = AdHelper.riskFullAd;
                    if (riskFullAd != null && (mediationFullScreenManager = riskFullAd.getMediationManager()) != null) {
                        MediationAdEcpmInfo showEcpm = mediationFullScreenManager.getShowEcpm();
                    }
                }
            }
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        // Bar clicks are logged per slot and never reach the callback.
        switch (index) {
            case 0 -> {
                AdLogger.log("SecondFullInterstitialShower");
            }
            case 1 -> {
                AdLogger.log("FullInterstitialShower");
            }
            case 2 -> {
                AdLogger.log("RewardShower");
            }
            default -> {
                AdLogger.log("RiskFullIntShower");
            }
        }
    }

    /**
     * The reward is reported only when the verify flag says it is valid; the reward type and
     * extra info are ignored.
     */
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // Not keyed on index: any instance that receives this call logs under the reward tag.
        AdLogger.log("RewardShower");
        if (callback != null && isRewardValid) {
            callback.onAdReward();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        AdLogger.log("RewardShower");
    }

    @Override
    public final void onSkippedVideo() {
        // Skips are only logged; ending the session is left to onAdClose.
        switch (index) {
            case 0 -> {
                AdLogger.log("SecondFullInterstitialShower");
            }
            case 1 -> {
                AdLogger.log("FullInterstitialShower");
            }
            case 2 -> {
                AdLogger.log("RewardShower");
            }
            default -> {
                AdLogger.log("RiskFullIntShower");
            }
        }
    }

    @Override
    public final void onVideoComplete() {
        // Completion is only logged; the callback hears about the end only through onAdClose.
        switch (index) {
            case 0 -> {
                AdLogger.log("SecondFullInterstitialShower");
            }
            case 1 -> {
                AdLogger.log("FullInterstitialShower");
            }
            case 2 -> {
                AdLogger.log("RewardShower");
            }
            default -> {
                AdLogger.log("RiskFullIntShower");
            }
        }
    }

    @Override
    public void onVideoError() {
        // Any video error, whatever the slot, ends the session with onForceEnd(false), the failure
        // counterpart of the close path.
        AdLogger.log("RewardShower");
        if (callback != null) {
            callback.onForceEnd(false);
        }
    }
}
