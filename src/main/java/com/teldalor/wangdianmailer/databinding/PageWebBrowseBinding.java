/*
 * Wraps the page_web_browse layout so callers get its LinearLayout root, back-button frame,
 * header, title text and WebView as typed fields instead of repeated lookups. Callers go through
 * inflate, which builds the view tree and checks that every required ID is present. Only then does
 * it call the constructor. A missing ID ends in a NullPointerException that names that ID.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class PageWebBrowseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  public PageWebBrowseBinding(@NonNull LinearLayout root, @NonNull FrameLayout btnBack,
      @NonNull LinearLayout layoutHeader, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.root = root;
    this.btnBack = btnBack;
    this.layoutHeader = layoutHeader;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout that inflate cast from the layout's top element.
    return root;
  }

  @NonNull
  public static PageWebBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWebBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so LayoutInflater
    // returns the inflated root rather than the parent; the parent only lends layout params, and
    // attaching is done by hand just below.
    View rootView = inflater.inflate(R.layout.page_web_browse, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before each lookup, so a break leaves it on the ID that failed; e.g. if btnBack is
    // found but layoutHeader is not, the message names layoutHeader.
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, or a ClassCastException is
      // thrown here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PageWebBrowseBinding(root, btnBack, layoutHeader, tvTitle, webView);
    }
    // getResourceName gives the full "package:id/name" form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
