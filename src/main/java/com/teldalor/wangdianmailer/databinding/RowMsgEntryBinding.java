/*
 * Binds the row_msg_entry layout for one message row: attachment icon, avatar frame with its
 * initial, sender, subject, preview and time texts, and an unread marker, all under a LinearLayout
 * root. inflate builds the tree and resolves eight child IDs one by one. It calls the constructor
 * only when every one is found, so all nine fields are non-null for the life of the binding. If
 * any ID is absent, it throws a NullPointerException with that ID's resource name, and no binding
 * is returned.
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

public final class RowMsgEntryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout attachmentIcon;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  /**
   * unreadDot is held as a plain View, so only View methods such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View unreadDot;

  /**
   * Argument order must match what inflate passes; several parameters share the TextView type, so
   * a swap would still compile but point fields at the wrong views.
   */
  public RowMsgEntryBinding(@NonNull LinearLayout root, @NonNull FrameLayout attachmentIcon,
      @NonNull FrameLayout avatarLayout, @NonNull TextView tvInitial, @NonNull TextView tvPreview,
      @NonNull TextView tvSender, @NonNull TextView tvSubject, @NonNull TextView tvTime,
      @NonNull View unreadDot) {
    this.root = root;
    this.attachmentIcon = attachmentIcon;
    this.avatarLayout = avatarLayout;
    this.tvInitial = tvInitial;
    this.tvPreview = tvPreview;
    this.tvSender = tvSender;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.unreadDot = unreadDot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RowMsgEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMsgEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so LayoutInflater returns the row root rather than the parent; the manual
    // addView below keeps that true when attaching.
    View rootView = inflater.inflate(R.layout.row_msg_entry, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Eight lookups run in field order from attachmentIcon to unreadDot; e.g. if all up to
    // tvSubject succeed and tvTime fails, id is left at R.id.tvTime and that name is reported.
    missingId: {
      id = R.id.attachmentIcon;
      FrameLayout attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.tvInitial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.unreadDot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      // A top element that is not a LinearLayout makes this cast throw.
      return new RowMsgEntryBinding((LinearLayout) rootView, attachmentIcon, avatarLayout, tvInitial,
          tvPreview, tvSender, tvSubject, tvTime, unreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
