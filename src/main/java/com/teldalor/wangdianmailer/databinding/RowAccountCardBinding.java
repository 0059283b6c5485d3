/*
 * Binds the row_account_card layout for one account row: a default badge, a more-button frame, and
 * email and last-sync text views under a LinearLayout root. inflate creates the tree and fills the
 * fields only once all four IDs resolve, so a binding never holds a null view.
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

public final class RowAccountCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout badgeDefault;

  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLastSync;

  public RowAccountCardBinding(@NonNull LinearLayout root, @NonNull LinearLayout badgeDefault,
      @NonNull FrameLayout btnMore, @NonNull TextView tvEmail, @NonNull TextView tvLastSync) {
    this.root = root;
    this.badgeDefault = badgeDefault;
    this.btnMore = btnMore;
    this.tvEmail = tvEmail;
    this.tvLastSync = tvLastSync;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RowAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.row_account_card, parent, false);
    // When attachToParent is true, parent must not be null, and the row is added as its last
    // child.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // The lookup order is badgeDefault, btnMore, tvEmail, tvLastSync; the first missing one stops
    // the rest and decides the message.
    missingId: {
      id = R.id.badgeDefault;
      LinearLayout badgeDefault = ViewBindings.findChildViewById(rootView, id);
      if (badgeDefault == null) {
        break missingId;
      }

      id = R.id.btnMore;
      FrameLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLastSync;
      TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSync == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new RowAccountCardBinding((LinearLayout) rootView, badgeDefault, btnMore, tvEmail,
          tvLastSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
