/*
 * Turns a bottom-navigation tap into a page switch on the activity's ViewPager2, with no scroll
 * animation. It does the reverse of HomePageChangeCallback, so the id order here must match the
 * items array in that callback.
 */
package com.teldalor.wangdianmailer.activity;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.teldalor.wangdianmailer.R;

/**
 * Unified {@link NavigationBarView.OnItemSelectedListener} for HomeActivity.
 * Maps menu item IDs to ViewPager2 page indices.
 */
public final class HomeNavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {

    public final HomeActivity activity;

    public HomeNavItemSelectedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Pages 0 to 3 must exist in the pager adapter for these jumps to land.
        if (itemId == R.id.nav_mail) {
            activity.binding.viewPager.setCurrentItem(0, false);
        } else if (itemId == R.id.nav_template) {
            activity.binding.viewPager.setCurrentItem(1, false);
        } else if (itemId == R.id.nav_mailbox) {
            activity.binding.viewPager.setCurrentItem(2, false);
        } else if (itemId == R.id.nav_settings) {
            activity.binding.viewPager.setCurrentItem(3, false);
        }
        // Returns true even when no id matches, so the tapped item is always shown as selected.
        return true;
    }
}
