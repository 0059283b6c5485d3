/*
 * Inflates the page_info_record layout and holds typed references to its root LinearLayout and
 * four descendant views found by id. The three-argument inflate creates the tree and attaches it
 * to the parent only if asked. It then looks up each required id in a fixed order. The first
 * lookup that returns null ends the search and is reported by resource name in a
 * NullPointerException, so inflate returns a binding only when every view exists.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class PageInfoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout appInfoContainer;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout deviceInfoContainer;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Stores the views as given with no checks; only inflate guarantees that they are non-null and
   * come from one tree.
   */
  public PageInfoRecordBinding(@NonNull LinearLayout root, @NonNull LinearLayout appInfoContainer,
      @NonNull FrameLayout btnBack, @NonNull LinearLayout deviceInfoContainer,
      @NonNull LinearLayout layoutHeader) {
    this.root = root;
    this.appInfoContainer = appInfoContainer;
    this.btnBack = btnBack;
    this.deviceInfoContainer = deviceInfoContainer;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PageInfoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so rootView is always the layout's own root. parent still
    // supplies layout params, and attachToParent true needs a non-null parent for addView.
    View rootView = inflater.inflate(R.layout.page_info_record, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, with btnBack absent, appInfoContainer is found, id becomes R.id.btnBack
    // and nothing after it is searched.
    missingId: {
      id = R.id.appInfoContainer;
      LinearLayout appInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (appInfoContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.deviceInfoContainer;
      LinearLayout deviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root cast needs page_info_record to have a LinearLayout at its top; otherwise it
      // throws ClassCastException.
      return new PageInfoRecordBinding((LinearLayout) rootView, appInfoContainer, btnBack,
          deviceInfoContainer, layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
