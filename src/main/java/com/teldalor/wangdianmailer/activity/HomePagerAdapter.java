/*
 * Serves pager pages from an array the caller supplies, so the page count and page order are
 * exactly those of the array.
 */
package com.teldalor.wangdianmailer.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * FragmentStateAdapter backed by a fixed array of fragments.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {

    public final Fragment[] fragments;

    public HomePagerAdapter(FragmentActivity fa, Fragment[] fragments) {
        super(fa);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at that index rather than building a new fragment, and
        // position runs from 0 to length minus 1.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
