/*
 * Inflates the page_opinion_input layout and keeps its root LinearLayout plus five descendant
 * views, two of them EditTexts, as typed fields. inflate creates the tree and attaches it only
 * when asked. It then checks six ids in order, starting with bottomLayout; the first absent one
 * ends the checks and is thrown as a NullPointerException with its resource name. The one-argument
 * inflate does the same with no parent and no attachment.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class PageOpinionInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Stores the references unchecked; non-null values are guaranteed only by inflate's lookups.
   */
  public PageOpinionInputBinding(@NonNull LinearLayout root, @NonNull FrameLayout btnBack,
      @NonNull Button btnSubmit, @NonNull EditText etContact, @NonNull EditText etContent,
      @NonNull LinearLayout layoutHeader) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PageOpinionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOpinionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which the cast
    // below needs. When a parent is given, it only shapes the root's LayoutParams until addView
    // attaches it, and attachToParent true needs a non-null parent.
    View rootView = inflater.inflate(R.layout.page_opinion_input, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A break leaves id at the lookup that failed; with etContact absent, bottomLayout, btnBack
    // and btnSubmit are found first and id is R.id.etContact.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The cast comes after every lookup here, so a missing view is reported before a wrong root
      // type could throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new PageOpinionInputBinding(root, btnBack, btnSubmit, etContact, etContent,
          layoutHeader);
    }
    // This names the first missing view in lookup order, e.g.
    // com.teldalor.wangdianmailer:id/etContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
