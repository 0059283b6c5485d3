/*
 * Inflates the page_tpl_editor layout and holds its root LinearLayout and seven descendant views,
 * among them two EditTexts, two Buttons and one TextView, as typed fields. The static inflate
 * builds the tree, optionally attaches it, then checks eight ids in a fixed order, actionsLayout
 * first. The first absent id stops the checks and is thrown by name in a NullPointerException, so
 * inflate returns a binding only when all of them were found.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class PageTplEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final Button btnSaveCustom;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvCharCount;

  /**
   * Stores the views as passed: being public, it accepts any views, and only inflate's lookups
   * make the fields non-null and from one tree.
   */
  public PageTplEditorBinding(@NonNull LinearLayout root, @NonNull FrameLayout btnBack,
      @NonNull Button btnSaveCustom, @NonNull Button btnSendEmail, @NonNull EditText etContent,
      @NonNull EditText etSubject, @NonNull LinearLayout layoutHeader,
      @NonNull TextView tvCharCount) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSaveCustom = btnSaveCustom;
    this.btnSendEmail = btnSendEmail;
    this.etContent = etContent;
    this.etSubject = etSubject;
    this.layoutHeader = layoutHeader;
    this.tvCharCount = tvCharCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PageTplEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTplEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so rootView stays the layout root; addView attaches it
    // afterwards and requires parent to be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.page_tpl_editor, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Because id is assigned before each lookup, the value left after a break names the failing
    // view.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSaveCustom;
      Button btnSaveCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCustom == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root cast runs before the tvCharCount lookup, so a top view that is not a LinearLayout
      // throws ClassCastException even if tvCharCount is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCharCount;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      return new PageTplEditorBinding(root, btnBack, btnSaveCustom, btnSendEmail, etContent,
          etSubject, layoutHeader, tvCharCount);
    }
    // getResourceName yields the package:type/name form. For example, if etSubject is absent,
    // actionsLayout through etContent are found and the message ends with
    // com.teldalor.wangdianmailer:id/etSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
