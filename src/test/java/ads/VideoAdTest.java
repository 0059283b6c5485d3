/*
 * Robolectric tests that drive VideoAdLoadListener callbacks by hand and check what ends up in
 * AdHelper's static fields and in the RecordingCallback event log. For full-screen ads, the load
 * callback clears AdHelper.fullIntLoading. The cached callback shows the ad in the listener's
 * activity, and the ad's onAdShow stores it in AdHelper.fullAdCache. When the next ad is cached,
 * the previously shown ad's manager is destroyed, either after a 1 s delay on the main looper or
 * at once, depending on AdHelper.fullIntShowTime. For reward ads, the cached callback stores the
 * ad in AdHelper.rewardVideoAd and shows it only if its manager is not destroyed.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.teldalor.wangdianmailer.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import ad.shower.VideoAdInteractionListener;
import ad.shower.VideoAdLoadListener;
import app.ads.AdHelper;

/** Full-screen and reward: cached ads are shown, the shown one is cached, and released now or 1 s later. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {

    /**
     * Each ad in a test gets its own ecpm value, which comes back as "show:<ecpm>" in the
     * callback's events, so the event log tells the ads apart.
     */
    static MediationFullScreenManager manager(String ecpm) {
        return new MediationFullScreenManager(new MediationAdEcpmInfo("csj", "946", ecpm));
    }

    @Test
    public void fullScreenReleaseWaitsASecondAfterAShow() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecordingCallback cb = new RecordingCallback();
        // The index 1 passed here is the value the interaction listener later carries, as the
        // check on its index field shows.
        VideoAdLoadListener load = new VideoAdLoadListener(activity, cb, 1);
        MediationFullScreenManager m1 = manager("30");
        TTFullScreenVideoAd first = new TTFullScreenVideoAd(m1);

        // This is set true beforehand so the next assertion proves that the load callback itself
        // clears it.
        AdHelper.fullIntLoading = true;
        load.onFullScreenVideoAdLoad(first);
        assertFalse(AdHelper.fullIntLoading);
        load.onFullScreenVideoCached(first);
        // Shown through the ad's own API with the index-1 interaction listener.
        assertSame(activity, first.showRequestedIn);
        assertEquals(1, ((VideoAdInteractionListener) first.interactionListener).index);
        // Only firing onAdShow puts the ad into fullAdCache and logs "show:30"; being cached and
        // shown is not enough.
        first.interactionListener.onAdShow();
        assertSame(first, AdHelper.fullAdCache);

        // The next ad is cached within a second of that show: the release is deferred by 1 s.
        MediationFullScreenManager m2 = manager("40");
        TTFullScreenVideoAd second = new TTFullScreenVideoAd(m2);
        load.onFullScreenVideoCached(second);
        // The release is posted to the main looper, so m1 stays alive until simulated time
        // advances.
        assertFalse(m1.destroyed);
        // Advancing 1000 ms runs the delayed release, which both destroys m1 and empties
        // fullAdCache.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(m1.destroyed);
        assertNull(AdHelper.fullAdCache);

        // Shown 1.2 s ago: the cached ad is released at once.
        second.interactionListener.onAdShow();
        // No looper idling follows, so m2 being destroyed on the next line shows that the release
        // ran synchronously once the last show was more than a second old.
        AdHelper.fullIntShowTime -= 1200;
        load.onFullScreenVideoCached(new TTFullScreenVideoAd(manager("50")));
        assertTrue(m2.destroyed);
        // The log holds no show for the third ad because onAdShow is never fired for it.
        assertEquals(Arrays.asList("load:true", "show:30", "show:40"), cb.events);
    }

    @Test
    public void rewardIsShownWhenCachedAndReported() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecordingCallback cb = new RecordingCallback();
        VideoAdLoadListener load = new VideoAdLoadListener(activity, cb, 2);
        TTRewardVideoAd reward = new TTRewardVideoAd(new MediationBaseManager(new MediationAdEcpmInfo("csj", "947", "80")));

        // Caching alone both stores the ad in AdHelper.rewardVideoAd and asks it to show in the
        // activity.
        load.onRewardVideoCached(reward);
        assertSame(reward, AdHelper.rewardVideoAd);
        assertSame(activity, reward.showRequestedIn);
        reward.interactionListener.onAdShow();
        // A verified reward logs "reward", and the close that follows ends the slot with true.
        reward.interactionListener.onRewardArrived(true, 0, null);
        reward.interactionListener.onAdClose();

        // A destroyed (not ready) ad is not shown: the slot ends at once.
        MediationBaseManager spent = new MediationBaseManager(null);
        // A destroyed manager makes the ad count as not ready; its ecpm info is null because this
        // ad never reaches a show.
        spent.destroy();
        TTRewardVideoAd notReady = new TTRewardVideoAd(spent);
        load.onRewardVideoCached(notReady);
        assertNull(notReady.showRequestedIn);
        // The not-ready ad adds only "end:false", with no show entry.
        assertEquals(Arrays.asList("show:80", "reward", "end:true", "end:false"), cb.events);
    }
}
