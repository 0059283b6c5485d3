/*
 * Gives typed access to the page_welcome_launch layout: an ad container, a progress area with its
 * bar and text, a developer-info line and a version line, all under a FrameLayout root. inflate
 * builds the tree and looks up all six child IDs in a fixed order. It builds the binding only when
 * each one is found; otherwise it throws a NullPointerException naming the first ID that failed.
 * The fields are final, so a binding always points at the views of the one tree it was built from.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class PageWelcomeLaunchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * progressBar is typed as a plain View, so the layout may use any view type under that ID, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final LinearLayout progressSection;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tvDevInfo;

  @NonNull
  public final TextView versionText;

  public PageWelcomeLaunchBinding(@NonNull FrameLayout root, @NonNull FrameLayout adContainer,
      @NonNull View progressBar, @NonNull LinearLayout progressSection,
      @NonNull TextView progressText, @NonNull TextView tvDevInfo, @NonNull TextView versionText) {
    this.root = root;
    this.adContainer = adContainer;
    this.progressBar = progressBar;
    this.progressSection = progressSection;
    this.progressText = progressText;
    this.tvDevInfo = tvDevInfo;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PageWelcomeLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWelcomeLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, while attaching is left to
    // the next step.
    View rootView = inflater.inflate(R.layout.page_welcome_launch, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Checks run adContainer, progressBar, progressSection, progressText, tvDevInfo, versionText.
    // Because id is set before each lookup, a break leaves it on the first one not found, and
    // later IDs are never checked.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressSection;
      LinearLayout progressSection = ViewBindings.findChildViewById(rootView, id);
      if (progressSection == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvDevInfo;
      TextView tvDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDevInfo == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new PageWelcomeLaunchBinding((FrameLayout) rootView, adContainer, progressBar,
          progressSection, progressText, tvDevInfo, versionText);
    }
    // E.g. with tvDevInfo absent, the message ends with the resource name of tvDevInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
