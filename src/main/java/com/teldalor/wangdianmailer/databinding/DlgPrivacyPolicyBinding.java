/*
 * Binds the dlg_privacy_policy layout, whose root is a ScrollView. inflate inflates without
 * attaching, optionally adds the root to parent, then checks that three children exist: the agree
 * and disagree MaterialButtons and the agreement hint text. Only rootView is kept, so callers must
 * find those children again through getRoot(). A missing child makes inflate throw a
 * NullPointerException naming its id.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teldalor.wangdianmailer.R;

public final class DlgPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public DlgPrivacyPolicyBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own ScrollView, which the return casts.
    View root = inflater.inflate(R.layout.dlg_privacy_policy, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported by name.
    int id;
    // The checks run in a fixed order, and the first id that is not found decides the error
    // message.
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(root, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      MaterialButton btnDisagree = ViewBindings.findChildViewById(root, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tvAgreementHint;
      TextView tvAgreementHint = ViewBindings.findChildViewById(root, id);
      if (tvAgreementHint == null) {
        break missingId;
      }

      // The root must be a ScrollView in the layout XML, or this cast throws ClassCastException.
      return new DlgPrivacyPolicyBinding((ScrollView) root);
    }
    // The resource name is resolved only on failure, from the id left by the failed lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
