/*
 * Runs one splash ad through its life with a real LaunchActivity container. A load success stores
 * the ad in AdHelper.normalSplashAd and clears the showing flag; a show reports its eCPM; a close
 * hides the container, destroys the mediation manager and empties the slot. A repeated close must
 * still report, and a failed cold load must clear the loading flag. One RecordingCallback collects
 * every report, so the final list checks the full order.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.teldalor.wangdianmailer.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ad.shower.SplashAdHandler;
import app.ads.AdHelper;
import app.ads.callback.AdCallbackHandler;

/** Splash: load fills the slot and tells the waiting helper; show reports eCPM; close hides and releases. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void splashSlotIsFilledShownAndReleased() {
        FrameLayout container = Robolectric.buildActivity(LaunchActivity.class).setup().get().binding.adContainer;
        // Made visible first so the close can be seen hiding it.
        container.setVisibility(View.VISIBLE);
        RecordingCallback cb = new RecordingCallback();
        // The helper waiting on the load; its callback receives load:true.
        AdHelper.secondSplashHelper = new AdHelper(cb);
        // Set true so the load path can be seen clearing it.
        AdHelper.splashShowingFlag = true;
        MediationBaseManager manager = new MediationBaseManager(new MediationAdEcpmInfo("csj", "887", "12.5"));
        CSJSplashAd ad = new CSJSplashAd(manager);

        new AdCallbackHandler(12).onSplashLoadSuccess(ad);
        assertSame(ad, AdHelper.normalSplashAd);
        assertFalse(AdHelper.splashShowingFlag);

        SplashAdHandler handler = new SplashAdHandler(container, cb, 1);
        handler.onSplashAdShow(ad);
        handler.onSplashAdClose(ad, 1);
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(manager.destroyed);
        assertNull(AdHelper.normalSplashAd);
        // A second close finds the slot empty and reports again without a second destroy.
        handler.onSplashAdClose(ad, 1);

        // The cold (risk) splash failing reports to AdHelper.riskSplashHelper and clears its loading flag.
        AdHelper.riskSplashHelper = new AdHelper(cb);
        AdHelper.splashLoadingFlag = true;
        new AdCallbackHandler(0).onSplashLoadFail(new CSJAdError(40001, "no fill"));
        assertFalse(AdHelper.splashLoadingFlag);
        // Order: the load, show with 12.5 taken from the MediationAdEcpmInfo, one end per close,
        // then the failed cold load.
        assertEquals(Arrays.asList("load:true", "show:12.5", "end:true", "end:true", "load:false"), cb.events);
    }
}
