/*
 * Binds the page_auth_guide layout, whose root is a LinearLayout. inflate looks up three children
 * (the back frame, the content layout and the header) and passes them to the constructor, so
 * callers can use them as fields without searching. If any lookup fails, inflate throws a
 * NullPointerException that names the missing id, so a constructed binding always holds three
 * found views.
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

public final class PageAuthGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.btnBack under the root during inflate; non-null in any binding that inflate
   * returns.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * The constructor does no checks of its own; only inflate guarantees that the views passed in
   * are non-null.
   */
  public PageAuthGuideBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentLayout = contentLayout;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAuthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAuthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching happens afterward with
    // addView.
    View root = inflater.inflate(R.layout.page_auth_guide, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported by name.
    int id;
    // A failed lookup leaves its id in id and jumps past the return to the error path.
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(root, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the XML for this cast to succeed.
      return new PageAuthGuideBinding((LinearLayout) root, btnBack, contentLayout,
          layoutHeader);
    }
    // Reached only after a break, so id is always the first missing view's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
