/*
 * Drives HomeActivity through its three bottom tabs and checks the native ad request each makes:
 * the tag names the tab's fragment and the container lives in the activity's window. For each tab
 * it then renders an ad view that still has another parent, twice. The container must end up
 * visible, holding exactly that one view, taken out of its old parent. Each show reports the eCPM
 * to the callback.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.HomeActivity;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ad.shower.NativeExpressAdListener;

/** Feed: each tab's native slot asks for an ad with its container; a rendered ad fills it. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {

    @Test
    public void tabSlotsAskForAdsAndRenderedAdFillsTheContainer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.nav_template, R.id.nav_mailbox, R.id.nav_settings};
        String[] tags = {"TplListFragment", "AccountsFragment", "PrefsFragment"};
        RecordingCallback cb = new RecordingCallback();
        // One spare parent reused for all tabs; each loop adds the ad view to it first, so its
        // removal can be checked.
        FrameLayout oldParent = new FrameLayout(home);
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(tags[i], OutNativeProcessor.lastTag);
            FrameLayout container = (FrameLayout) OutNativeProcessor.lastContainer;
            // The same root view means the container is attached to the activity's window, not
            // floating detached.
            assertSame(home.getWindow().getDecorView(), container.getRootView());

            // The SDK renders a feed ad whose view still sits in another parent.
            View adView = new View(home);
            oldParent.addView(adView);
            // The third MediationAdEcpmInfo value, "8", is the eCPM that onAdShow reports as
            // show:8.
            TTFeedAd ad = new TTFeedAd(adView, new MediationBaseManager(new MediationAdEcpmInfo("gdt", "1", "8")));
            NativeExpressAdListener listener = new NativeExpressAdListener(container, ad, cb, i);
            listener.onRenderSuccess(adView, 320f, 180f, true);
            // A second render of the same view must not add it twice.
            listener.onRenderSuccess(adView, 320f, 180f, true);
            listener.onAdShow();
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(1, container.getChildCount());
            assertSame(adView, container.getChildAt(0));
            assertEquals(0, oldParent.getChildCount());
        }
        // One show per tab; the renders themselves report nothing to the callback.
        assertEquals(Arrays.asList("show:8", "show:8", "show:8"), cb.events);
    }
}
