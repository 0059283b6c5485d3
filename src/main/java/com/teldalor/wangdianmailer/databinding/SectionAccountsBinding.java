/*
 * Binds the section_accounts layout: a FrameLayout root holding an ad container, an add-mailbox
 * button, an empty-state layout, a header layout, a RecyclerView and a mailbox-count text. inflate
 * creates the view tree, resolves the six child IDs in order and constructs the binding only if
 * all are present, so every field is non-null once built. A missing ID produces a
 * NullPointerException carrying that ID's resource name. Both inflate overloads end in the
 * three-argument form, so lookup and error handling live in one place.
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class SectionAccountsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnAddMailbox;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so callers supply them before
   * any items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMailboxCount;

  public SectionAccountsBinding(@NonNull FrameLayout root, @NonNull FrameLayout adContainer,
      @NonNull Button btnAddMailbox, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMailboxCount) {
    this.root = root;
    this.adContainer = adContainer;
    this.btnAddMailbox = btnAddMailbox;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.tvMailboxCount = tvMailboxCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SectionAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached section.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the section root; attaching, if asked for, is done
    // by hand just after.
    View rootView = inflater.inflate(R.layout.section_accounts, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(rootView);
    }
    int id;
    // id tracks the current lookup; e.g. if adContainer, btnAddMailbox and emptyLayout are found
    // but headerLayout is not, id stays R.id.headerLayout and the remaining two are skipped.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnAddMailbox;
      Button btnAddMailbox = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMailbox == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMailboxCount;
      TextView tvMailboxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMailboxCount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a FrameLayout.
      return new SectionAccountsBinding((FrameLayout) rootView, adContainer, btnAddMailbox,
          emptyLayout, headerLayout, recyclerView, tvMailboxCount);
    }
    // The name comes from the resources of the inflated view, in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
