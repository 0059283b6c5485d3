/*
 * Robolectric test that builds HomeActivity, clicks each bottom-bar item, and checks that the view
 * pager page and the selected item follow. It then presses Back and expects the activity to
 * finish.
 */
package com.teldalor.wangdianmailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.teldalor.wangdianmailer.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Four tabs from the bottom bar; Back goes to the SDK's exit step. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Test
    public void bottomBarSwitchesTheFourTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Mail tab first, showing its empty state while no mailbox is linked.
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyLayout).getVisibility());

        // The two arrays pair up by position: each bottom-nav item maps to the pager page beside
        // it, and the order ends back on the mail tab.
        int[] items = {R.id.nav_template, R.id.nav_mailbox, R.id.nav_settings, R.id.nav_mail};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            assertEquals(pages[i], home.binding.viewPager.getCurrentItem());
            // The selected item is checked as well as the page, so a click must update both the
            // bar and the pager.
            assertEquals(items[i], home.binding.bottomNav.getSelectedItemId());
        }

        // Back finishes the home activity directly rather than returning to an earlier tab.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
