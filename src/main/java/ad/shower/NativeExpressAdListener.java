/*
 * Bridges express-render callbacks for one feed ad into a host FrameLayout and the app's
 * AdEventCallback. The index picks the slot; it changes the log tag and, on show, whether slot 0's
 * detailed eCPM read also runs. On render success the ad's own view is moved into the container.
 * On show the displayed eCPM is passed to the callback. Clicks and render failures are only
 * logged. Every callback reads the container, ad and callback given at construction, and the ad
 * SDK decides the order in which they arrive.
 */
package ad.shower;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.xiaozhou.gremorelib.AdEventCallback;

import java.util.Objects;

import logging.AdLogger;

public final class NativeExpressAdListener implements MediationExpressRenderListener {
    // Selects the slot: 0 native, otherwise risk native.
    public final int index;
    /**
     * Target for the rendered ad view; when it is null, onRenderSuccess attaches nothing.
     */
    public final FrameLayout container;
    /**
     * Source of both the rendered view and the mediation eCPM. When it is null, rendering is
     * skipped and the callback gets an empty eCPM string.
     */
    public final TTFeedAd ad;
    /**
     * Receives onAdShow with the eCPM. Every use is null-guarded, so the listener also runs
     * without one.
     */
    public final AdEventCallback callback;

    public NativeExpressAdListener(FrameLayout frameLayout, TTFeedAd ttFeedAd, AdEventCallback adEventCallback, int index) {
        this.index = index;
        this.container = frameLayout;
        this.ad = ttFeedAd;
        this.callback = adEventCallback;
    }

    @Override
    public final void onAdClick() {
        // Clicks are only logged, under the tag for the slot; no callback is fired.
        switch (index) {
            case 0 -> {
                AdLogger.log("NativeShower");
            }
            default -> {
                AdLogger.log("RiskNativeShower");
            }
        }
    }

    @Override
    public final void onAdShow() {
        switch (index) {
            case 0 -> {
                if (callback != null) {
                    MediationBaseManager mediationManager;
                    String ecpm;
                    // The assignment inside the condition fetches the mediation manager once. The
                    // eCPM string comes from the show info of the ad that was displayed, and falls
                    // back to an empty string when the ad or its manager is absent.
                    if (ad != null && (mediationManager = ad.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    // For slot 0 the callback is told before the detailed eCPM read below. That
                    // read runs only when the ad, its manager and its show info are all present.
                    callback.onAdShow(ecpm);
                }
                AdLogger.log("NativeShower");
                // Slot 0 re-reads the manager on its own path, so this block runs even when no
                // callback was supplied.
                if (ad != null) {
                    MediationBaseManager mediationNativeManager;
                    if ((mediationNativeManager = ad.getMediationManager()) != null) {
                        MediationAdEcpmInfo showEcpm = mediationNativeManager.getShowEcpm();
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
                            AdLogger.log("NativeShower");
                        }
                    }
                }
            }
            default -> {
                if (callback != null) {
                    MediationBaseManager mediationManager;
                    String ecpm;
                    // Same eCPM lookup as slot 0, but no detailed info read follows it.
                    if (ad != null && (mediationManager = ad.getMediationManager()) != null) {
                        ecpm = mediationManager.getShowEcpm().getEcpm();
                    } else {
                        ecpm = "";
                    }
                    callback.onAdShow(ecpm);
                }
                AdLogger.log("RiskNativeShower");
            }
        }
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // Render failures are only logged. The container is not touched, so whatever it held
        // before stays in place.
        switch (index) {
            case 0 -> {
                AdLogger.log("NativeShower");
            }
            default -> {
                AdLogger.log("RiskNativeShower");
            }
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        switch (index) {
            case 0 -> {
                // Both the container and the ad must be present; otherwise the rendered view is
                // left unattached and nothing else happens.
                if (container != null) {
                    if (ad != null) {
                        // Forces the container visible, since it may have been hidden or gone
                        // before the ad arrived.
                        if (container.getVisibility() != View.VISIBLE) {
                            container.setVisibility(View.VISIBLE);
                        }
                        // The view attached is the ad's own view, not the view argument passed to
                        // this callback.
                        View adView = ad.getAdView();
                        // Detach the ad view from any previous parent before adding it here.
                        if (adView != null) {
                            ViewParent parent = adView.getParent();
                            if (parent instanceof ViewGroup parentGroup) {
                                parentGroup.removeView(adView);
                            }
                        }
                        // Clears earlier children, so after a successful render the container
                        // holds only this ad view.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                }
            }
            default -> {
                if (container != null) {
                    if (ad != null) {
                        if (container.getVisibility() != View.VISIBLE) {
                            container.setVisibility(View.VISIBLE);
                        }
                        View adView = ad.getAdView();
                        // Same detach-then-add order as slot 0. A view that still has a parent
                        // cannot be added to another ViewGroup, so it is removed from the old one
                        // first.
                        if (adView != null) {
                            ViewParent parent = adView.getParent();
                            if (parent instanceof ViewGroup parentGroup) {
                                parentGroup.removeView(adView);
                            }
                        }
                        container.removeAllViews();
                        container.addView(adView);
                    }
                }
            }
        }
    }
}
