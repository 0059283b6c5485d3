/*
 * Binds the page_home_hub layout, whose root is a LinearLayout, to its bottom navigation bar and
 * its ViewPager2. inflate finds both by id under the root and hands them to the constructor, so
 * the returned binding exposes them as non-null fields. If either is missing, inflate throws a
 * NullPointerException naming the missing id.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldalor.wangdianmailer.R;

public final class PageHomeHubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The BottomNavigationView found by R.id.bottomNav; non-null in any binding returned by inflate.
   */
  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * The ViewPager2 found by R.id.viewPager; non-null in any binding returned by inflate.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public PageHomeHubBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNav,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHomeHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHomeHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own LinearLayout, which the cast below
    // relies on.
    View root = inflater.inflate(R.layout.page_home_hub, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id holding that view's id, leading to the error below.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(root, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The root is cast after bottomNav is found but before viewPager is checked, so a
      // non-LinearLayout root throws ClassCastException even when viewPager is missing.
      LinearLayout rootView_ = (LinearLayout) root;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new PageHomeHubBinding(rootView_, bottomNav, viewPager);
    }
    // The message uses the full resource name of the first missing id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
