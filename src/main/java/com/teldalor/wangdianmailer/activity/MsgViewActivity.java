/*
 * Shows one stored message. onCreate loads the whole list from AppPrefs, picks the first entry
 * MsgMatchPredicate accepts, copies its subject, sender address and body into fields, renders it,
 * then marks it read and saves the list. These fields feed the reply action. The delete
 * confirmation reloads the list and removes every matching entry. The buttons share
 * MsgViewClickListener, with one mode number per action.
 */
package com.teldalor.wangdianmailer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.databinding.PageMsgDetailBinding;
import com.teldalor.wangdianmailer.model.MailMsg;

import java.util.List;

import mail.AppPrefs;
import mail.ToolbarHelper;

/**
 * 邮件详情：按 intent 的 "email_id" 从本地邮件列表中找到邮件并显示，打开即标记为已读
 */
public class MsgViewActivity extends RootActivity {
    public PageMsgDetailBinding binding;
    public boolean recipientsExpanded = false;
    public String emailId;
    public String subject;
    public String senderEmail;
    public String body;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageMsgDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setup(this, binding.layoutHeader);

        emailId = getIntent().getStringExtra("email_id");
        AppPrefs prefs = AppPrefs.getInstance(this);
        List<MailMsg> emails = prefs.loadEmails();
        // With no match the fields stay null and nothing is saved, but the buttons are still
        // wired, so reply then uses a null address and a bare "Re: " subject.
        MailMsg msg = emails.stream().filter(new MsgMatchPredicate(this)).findFirst().orElse(null);
        if (msg != null) {
            subject = msg.getSubject();
            senderEmail = msg.getSenderEmail();
            // A null body falls back to the preview, so body is null only when both are null.
            body = msg.getBody() != null ? msg.getBody() : msg.getPreview();
            showMessage(msg);

            // 标记为已读
            msg.setUnread(false);
            // msg is an element of emails, so saving the list stores the cleared unread flag; the
            // list is saved even when the message was already read.
            prefs.saveEmails(emails);
        }

        binding.btnBack.setOnClickListener(new MsgViewClickListener(this, 1));
        binding.recipientsToggle.setOnClickListener(new MsgViewClickListener(this, 0));
        binding.btnMore.setOnClickListener(new MsgViewClickListener(this, 2));
        binding.btnReply.setOnClickListener(new MsgViewClickListener(this, 3));
        binding.btnReplyAll.setOnClickListener(new MsgViewClickListener(this, 4));
        binding.btnForward.setOnClickListener(new MsgViewClickListener(this, 5));
        binding.btnDelete.setOnClickListener(new MsgViewClickListener(this, 6));
    }

    public final void showMessage(MailMsg msg) {
        // A null or empty display name falls back to the sender address.
        String sender = msg.getSender() != null && !msg.getSender().isEmpty() ? msg.getSender() : senderEmail;
        binding.tvSender.setText(sender);
        // The avatar letter is the first character in upper case, e.g. "bob" gives "B"; an empty
        // or null name gives "?".
        binding.tvSenderInitial.setText(sender != null && !sender.isEmpty()
                ? sender.substring(0, 1).toUpperCase() : "?");
        binding.tvSenderEmail.setText(senderEmail);
        binding.tvSubject.setText(subject);
        binding.tvTime.setText(msg.getTime());

        // 收件人是邮件所属的邮箱；本地邮件不保存抄送
        String to = msg.getMailboxEmail() != null ? msg.getMailboxEmail() : "";
        binding.tvRecipientsCollapsed.setText(getString(R.string.recipients_collapsed, to));
        binding.tvRecipients.setText(to);
        binding.tvCc.setVisibility(View.GONE);

        // 正文可能是 HTML
        if (body != null && body.matches("(?is).*<(html|body|div|p|br|table)\\b.*")) {
            binding.tvContent.setText(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvContent.setText(body);
        }

        // 只记录是否有附件
        binding.attachmentsSection.setVisibility(msg.isHasAttachment() ? View.VISIBLE : View.GONE);
        // The count is only ever 1 or 0 because a single flag is stored.
        binding.tvAttachmentCount.setText(getString(R.string.attachment_count, msg.isHasAttachment() ? 1 : 0));
    }

    public final void replyToMessage() {
        Intent intent = new Intent(this, DraftWriteActivity.class);
        intent.putExtra("reply_to", senderEmail);
        // "Re: " is always prepended, so replying to "Re: Hi" gives "Re: Re: Hi".
        intent.putExtra("subject", "Re: " + (subject != null ? subject : ""));
        startActivity(intent);
    }

    public final void confirmDelete() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_delete_email)
                .setPositiveButton(R.string.btn_delete, (dialog, which) -> {
                    AppPrefs prefs = AppPrefs.getInstance(this);
                    List<MailMsg> emails = prefs.loadEmails();
                    // The list is reloaded rather than reused, and removeIf drops every entry the
                    // predicate accepts, not just the first.
                    emails.removeIf(new MsgMatchPredicate(this));
                    prefs.saveEmails(emails);
                    finish();
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }
}
