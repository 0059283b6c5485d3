/*
 * Inflates the page_link_account layout and exposes its root LinearLayout and fourteen descendant
 * views, six of them EditTexts, as typed final fields. Inflation, optional attachment and id
 * lookups all happen in the static three-argument inflate, which the one-argument form calls with
 * no parent. Lookups run in a fixed order, and the first absent id stops them and becomes the
 * NullPointerException message. The constructor only stores what it receives; the non-null
 * guarantee comes from inflate's checks.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class PageLinkAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout advancedLayout;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout btnAdvanced;

  @NonNull
  public final LinearLayout btnAuthHelp;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etImap;

  @NonNull
  public final EditText etImapPort;

  @NonNull
  public final EditText etSmtp;

  @NonNull
  public final EditText etSmtpPort;

  @NonNull
  public final ImageView ivAdvancedArrow;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final SwitchCompat switchSSL;

  /**
   * Performs no checks of its own: it relies on the caller, normally inflate, to pass non-null
   * views from one tree in parameter order.
   */
  public PageLinkAccountBinding(@NonNull LinearLayout root, @NonNull LinearLayout advancedLayout,
      @NonNull Button btnAdd, @NonNull LinearLayout btnAdvanced, @NonNull LinearLayout btnAuthHelp,
      @NonNull FrameLayout btnBack, @NonNull EditText etAuthCode, @NonNull EditText etEmail,
      @NonNull EditText etImap, @NonNull EditText etImapPort, @NonNull EditText etSmtp,
      @NonNull EditText etSmtpPort, @NonNull ImageView ivAdvancedArrow,
      @NonNull LinearLayout layoutHeader, @NonNull SwitchCompat switchSSL) {
    this.root = root;
    this.advancedLayout = advancedLayout;
    this.btnAdd = btnAdd;
    this.btnAdvanced = btnAdvanced;
    this.btnAuthHelp = btnAuthHelp;
    this.btnBack = btnBack;
    this.etAuthCode = etAuthCode;
    this.etEmail = etEmail;
    this.etImap = etImap;
    this.etImapPort = etImapPort;
    this.etSmtp = etSmtp;
    this.etSmtpPort = etSmtpPort;
    this.ivAdvancedArrow = ivAdvancedArrow;
    this.layoutHeader = layoutHeader;
    this.switchSSL = switchSSL;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PageLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes get no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching afterwards with addView keeps
    // rootView as the layout root rather than the parent, which the lookups and the cast below
    // rely on.
    View rootView = inflater.inflate(R.layout.page_link_account, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step assigns id before searching, so a break out of this block leaves id holding the
    // one lookup that failed. For example, with etImap missing, advancedLayout through etEmail are
    // found, id becomes R.id.etImap and nothing after it is searched.
    missingId: {
      id = R.id.advancedLayout;
      LinearLayout advancedLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedLayout == null) {
        break missingId;
      }

      // bottomLayout is required too: if it is absent, inflation aborts just as it would for any
      // other required view.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAdvanced;
      LinearLayout btnAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanced == null) {
        break missingId;
      }

      id = R.id.btnAuthHelp;
      LinearLayout btnAuthHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthHelp == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etAuthCode;
      EditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etImap;
      EditText etImap = ViewBindings.findChildViewById(rootView, id);
      if (etImap == null) {
        break missingId;
      }

      id = R.id.etImapPort;
      EditText etImapPort = ViewBindings.findChildViewById(rootView, id);
      if (etImapPort == null) {
        break missingId;
      }

      id = R.id.etSmtp;
      EditText etSmtp = ViewBindings.findChildViewById(rootView, id);
      if (etSmtp == null) {
        break missingId;
      }

      id = R.id.etSmtpPort;
      EditText etSmtpPort = ViewBindings.findChildViewById(rootView, id);
      if (etSmtpPort == null) {
        break missingId;
      }

      id = R.id.ivAdvancedArrow;
      ImageView ivAdvancedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedArrow == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root cast happens before the switchSSL lookup, so a layout whose top is not a
      // LinearLayout fails with ClassCastException even when switchSSL is also absent.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.switchSSL;
      SwitchCompat switchSSL = ViewBindings.findChildViewById(rootView, id);
      if (switchSSL == null) {
        break missingId;
      }

      return new PageLinkAccountBinding(root, advancedLayout, btnAdd, btnAdvanced, btnAuthHelp,
          btnBack, etAuthCode, etEmail, etImap, etImapPort, etSmtp, etSmtpPort, ivAdvancedArrow,
          layoutHeader, switchSSL);
    }
    // getResourceName returns the package:type/name form, e.g.
    // com.teldalor.wangdianmailer:id/switchSSL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
