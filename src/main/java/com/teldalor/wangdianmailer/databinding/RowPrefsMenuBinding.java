/*
 * Inflates the row_prefs_menu layout and returns a binding holding just its LinearLayout root.
 * Before that, inflate confirms that an icon background frame, an ImageView and a label TextView
 * exist under the IDs iconBg, ivIcon and tvLabel. If one is absent, it throws a
 * NullPointerException naming the first one missing.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class RowPrefsMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public RowPrefsMenuBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RowPrefsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrefsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.row_prefs_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the row becomes the parent's last
      // child.
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // The order is iconBg, ivIcon, tvLabel; id always holds the ID being checked when a break
      // occurs, so that is the one reported.
      id = R.id.iconBg;
      FrameLayout iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new RowPrefsMenuBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
