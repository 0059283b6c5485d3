/*
 * Binds the page_draft_compose layout, whose root is a LinearLayout, to sixteen child views: To,
 * Cc, Bcc, subject and content edit fields, the Cc and Bcc sections with their toggles, the
 * attachment section and title, and the close, send, attachment and header views. inflate looks
 * each child up in alphabetical id order, and the first one missing ends inflation with a
 * NullPointerException naming it. Otherwise every view goes to the constructor in that same order.
 * Callers get all sixteen as non-null final fields and reach the whole page through getRoot().
 */
package com.teldalor.wangdianmailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wangdianmailer.R;

public final class PageDraftComposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Attachment section container; attachmentsList is a separate LinearLayout found under the root.
   */
  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final LinearLayout attachmentsList;

  @NonNull
  public final LinearLayout bccLayout;

  @NonNull
  public final FrameLayout btnAttachment;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final FrameLayout btnSend;

  /**
   * Declared as a TextView in the layout, not as a Button.
   */
  @NonNull
  public final TextView btnToggleBcc;

  @NonNull
  public final TextView btnToggleCc;

  /**
   * Cc section container, a LinearLayout like bccLayout.
   */
  @NonNull
  public final LinearLayout ccLayout;

  @NonNull
  public final EditText etBcc;

  @NonNull
  public final EditText etCc;

  /**
   * Message body field, distinct from etSubject.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvAttachmentTitle;

  /**
   * Parameters follow the alphabetical id order used by inflate, and several share a type (six
   * LinearLayouts and five EditTexts). Swapping etCc and etBcc, for example, would still compile
   * but bind the wrong fields.
   */
  public PageDraftComposeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsLayout, @NonNull LinearLayout attachmentsList,
      @NonNull LinearLayout bccLayout, @NonNull FrameLayout btnAttachment,
      @NonNull FrameLayout btnClose, @NonNull FrameLayout btnSend, @NonNull TextView btnToggleBcc,
      @NonNull TextView btnToggleCc, @NonNull LinearLayout ccLayout, @NonNull EditText etBcc,
      @NonNull EditText etCc, @NonNull EditText etContent, @NonNull EditText etSubject,
      @NonNull EditText etTo, @NonNull LinearLayout layoutHeader,
      @NonNull TextView tvAttachmentTitle) {
    this.rootView = rootView;
    this.attachmentsLayout = attachmentsLayout;
    this.attachmentsList = attachmentsList;
    this.bccLayout = bccLayout;
    this.btnAttachment = btnAttachment;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.btnToggleBcc = btnToggleBcc;
    this.btnToggleCc = btnToggleCc;
    this.ccLayout = ccLayout;
    this.etBcc = etBcc;
    this.etCc = etCc;
    this.etContent = etContent;
    this.etSubject = etSubject;
    this.etTo = etTo;
    this.layoutHeader = layoutHeader;
    this.tvAttachmentTitle = tvAttachmentTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDraftComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDraftComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own LinearLayout; attaching is done
    // afterward with addView.
    View root = inflater.inflate(R.layout.page_draft_compose, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported by name.
    int id;
    // All sixteen lookups must succeed before the return is reached; any null breaks out with id
    // set to that view's id.
    missingId: {
      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(root, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsList;
      LinearLayout attachmentsList = ViewBindings.findChildViewById(root, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.bccLayout;
      LinearLayout bccLayout = ViewBindings.findChildViewById(root, id);
      if (bccLayout == null) {
        break missingId;
      }

      id = R.id.btnAttachment;
      FrameLayout btnAttachment = ViewBindings.findChildViewById(root, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btnClose;
      FrameLayout btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      FrameLayout btnSend = ViewBindings.findChildViewById(root, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnToggleBcc;
      TextView btnToggleBcc = ViewBindings.findChildViewById(root, id);
      if (btnToggleBcc == null) {
        break missingId;
      }

      id = R.id.btnToggleCc;
      TextView btnToggleCc = ViewBindings.findChildViewById(root, id);
      if (btnToggleCc == null) {
        break missingId;
      }

      id = R.id.ccLayout;
      LinearLayout ccLayout = ViewBindings.findChildViewById(root, id);
      if (ccLayout == null) {
        break missingId;
      }

      // The bcc and cc lookups read different ids into views of the same type, so their order here
      // must match the constructor's parameters.
      id = R.id.etBcc;
      EditText etBcc = ViewBindings.findChildViewById(root, id);
      if (etBcc == null) {
        break missingId;
      }

      id = R.id.etCc;
      EditText etCc = ViewBindings.findChildViewById(root, id);
      if (etCc == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(root, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(root, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.etTo;
      EditText etTo = ViewBindings.findChildViewById(root, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(root, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvAttachmentTitle;
      TextView tvAttachmentTitle = ViewBindings.findChildViewById(root, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      // Arguments are passed in parameter order; the root cast requires a LinearLayout root in the
      // XML.
      return new PageDraftComposeBinding((LinearLayout) root, attachmentsLayout,
          attachmentsList, bccLayout, btnAttachment, btnClose, btnSend, btnToggleBcc, btnToggleCc,
          ccLayout, etBcc, etCc, etContent, etSubject, etTo, layoutHeader, tvAttachmentTitle);
    }
    // Only the first missing id is reported, so a layout missing several views needs more than one
    // run to reveal them all.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
