/*
 * Keeps the bottom navigation in step with the pager: when a page becomes selected, it marks the
 * matching menu item and reports the new tab index to StepProcessor.
 */
package com.teldalor.wangdianmailer.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.teldalor.wangdianmailer.R;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

/**
 * Unified {@link ViewPager2.OnPageChangeCallback} for HomeActivity.
 * Synchronizes the bottom navigation selection when the page changes.
 */
public final class HomePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final HomeActivity activity;

    public HomePageChangeCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The index order must match HomeNavItemSelectedListener, and a position of 4 or more
        // throws ArrayIndexOutOfBoundsException.
        final int[] items = {R.id.nav_mail, R.id.nav_template, R.id.nav_mailbox, R.id.nav_settings};
        activity.binding.bottomNav.setSelectedItemId(items[position]);
        StepProcessor.stepHomeChangeTab(activity, position);
    }
}
