/*
 * Inflates the page_msg_detail layout and holds typed references to its root LinearLayout and
 * twenty-one descendant views: eight LinearLayouts, two FrameLayouts, one ImageView and ten
 * TextViews. The static three-argument inflate builds the tree and attaches it only on request. It
 * then checks twenty-three ids in a fixed order: the twenty-one fields plus actionBar and
 * attachmentsList. The first absent id stops the checks and is thrown as a NullPointerException
 * naming it, so inflate returns a binding only after every required view was found.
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

public final class PageMsgDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; inflate requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout attachmentsSection;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnForward;

  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final LinearLayout btnReply;

  @NonNull
  public final LinearLayout btnReplyAll;

  @NonNull
  public final ImageView ivRecipientsArrow;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout recipientsDetail;

  @NonNull
  public final LinearLayout recipientsToggle;

  @NonNull
  public final TextView tvAttachmentCount;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecipients;

  @NonNull
  public final TextView tvRecipientsCollapsed;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderEmail;

  @NonNull
  public final TextView tvSenderInitial;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  /**
   * Performs no checks: it relies on the caller, normally inflate, to pass non-null views from the
   * same tree in parameter order.
   */
  public PageMsgDetailBinding(@NonNull LinearLayout root, @NonNull LinearLayout attachmentsSection,
      @NonNull FrameLayout btnBack, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnForward, @NonNull FrameLayout btnMore,
      @NonNull LinearLayout btnReply, @NonNull LinearLayout btnReplyAll,
      @NonNull ImageView ivRecipientsArrow, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout recipientsDetail, @NonNull LinearLayout recipientsToggle,
      @NonNull TextView tvAttachmentCount, @NonNull TextView tvCc, @NonNull TextView tvContent,
      @NonNull TextView tvRecipients, @NonNull TextView tvRecipientsCollapsed,
      @NonNull TextView tvSender, @NonNull TextView tvSenderEmail,
      @NonNull TextView tvSenderInitial, @NonNull TextView tvSubject, @NonNull TextView tvTime) {
    this.root = root;
    this.attachmentsSection = attachmentsSection;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnForward = btnForward;
    this.btnMore = btnMore;
    this.btnReply = btnReply;
    this.btnReplyAll = btnReplyAll;
    this.ivRecipientsArrow = ivRecipientsArrow;
    this.layoutHeader = layoutHeader;
    this.recipientsDetail = recipientsDetail;
    this.recipientsToggle = recipientsToggle;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvCc = tvCc;
    this.tvContent = tvContent;
    this.tvRecipients = tvRecipients;
    this.tvRecipientsCollapsed = tvRecipientsCollapsed;
    this.tvSender = tvSender;
    this.tvSenderEmail = tvSenderEmail;
    this.tvSenderInitial = tvSenderInitial;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PageMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached, and its root gets no
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so that it returns the layout root itself rather than
    // parent. Attachment, if wanted, is done by hand and needs parent to be non-null.
    View rootView = inflater.inflate(R.layout.page_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before each lookup, so leaving this block by break carries the failing id out. For
    // example, if recipientsToggle is absent, the twelve earlier lookups succeed and id is
    // R.id.recipientsToggle when the exception is built.
    missingId: {
      // actionBar and attachmentsList are required just like the views kept in fields, so a layout
      // lacking either fails here.
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.attachmentsList;
      LinearLayout attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.attachmentsSection;
      LinearLayout attachmentsSection = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsSection == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnForward;
      LinearLayout btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnMore;
      FrameLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnReply;
      LinearLayout btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnReplyAll;
      LinearLayout btnReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyAll == null) {
        break missingId;
      }

      id = R.id.ivRecipientsArrow;
      // findChildViewById is generic, so assigning its result to ImageView casts it; a view with
      // this id but another class throws ClassCastException rather than breaking out.
      ImageView ivRecipientsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipientsArrow == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recipientsDetail;
      LinearLayout recipientsDetail = ViewBindings.findChildViewById(rootView, id);
      if (recipientsDetail == null) {
        break missingId;
      }

      id = R.id.recipientsToggle;
      LinearLayout recipientsToggle = ViewBindings.findChildViewById(rootView, id);
      if (recipientsToggle == null) {
        break missingId;
      }

      // The root cast sits before the ten TextView lookups, so a top view that is not a
      // LinearLayout fails with ClassCastException before any of those views is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAttachmentCount;
      TextView tvAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentCount == null) {
        break missingId;
      }

      id = R.id.tvCc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRecipients;
      TextView tvRecipients = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipients == null) {
        break missingId;
      }

      id = R.id.tvRecipientsCollapsed;
      TextView tvRecipientsCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientsCollapsed == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSenderEmail;
      TextView tvSenderEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderEmail == null) {
        break missingId;
      }

      id = R.id.tvSenderInitial;
      TextView tvSenderInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderInitial == null) {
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

      // Arguments are positional and ten of them are TextViews, so an order that differs from the
      // constructor's parameters would still compile and silently swap views between fields.
      return new PageMsgDetailBinding(root, attachmentsSection, btnBack,
          btnDelete, btnForward, btnMore, btnReply, btnReplyAll, ivRecipientsArrow, layoutHeader,
          recipientsDetail, recipientsToggle, tvAttachmentCount, tvCc, tvContent, tvRecipients,
          tvRecipientsCollapsed, tvSender, tvSenderEmail, tvSenderInitial, tvSubject, tvTime);
    }
    // This gives the full resource name, e.g. com.teldalor.wangdianmailer:id/tvTime when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
