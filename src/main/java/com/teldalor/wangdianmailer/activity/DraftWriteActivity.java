/*
 * Mail compose screen that can be prefilled from intent extras and sends through the mailbox
 * marked as default, or the first saved mailbox if none is marked. Sending runs SendMailTask on a
 * new thread, and the outcome is reported through SendResultCallback. Attachments are picked with
 * the system file chooser. Only their display names are stored in the attachments list, which
 * refreshAttachments turns into removable rows each time it changes.
 */
package com.teldalor.wangdianmailer.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.databinding.PageDraftComposeBinding;
import com.teldalor.wangdianmailer.model.MailAccount;
import mail.AppPrefs;
import mail.SendMailTask;
import mail.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class DraftWriteActivity extends RootActivity {
    public PageDraftComposeBinding binding;
    public boolean hasChanges = false;
    public boolean isSaved = false;
    /**
     * Holds display names only, in the order they were picked; refreshAttachments renders it, and
     * row indices refer to positions in this list.
     */
    public final ArrayList<String> attachments = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageDraftComposeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setup(this, binding.layoutHeader);

        // 处理模板应用
        String templateSubject = getIntent().getStringExtra("subject");
        String templateContent = getIntent().getStringExtra("content");
        // Each extra is applied only if present, so a template can prefill the subject, the body
        // or both, and a reply_to extra fills the recipient field.
        if (templateSubject != null) {
            binding.etSubject.setText(templateSubject);
        }
        if (templateContent != null) {
            binding.etContent.setText(templateContent);
        }

        String replyTo = getIntent().getStringExtra("reply_to");
        if (replyTo != null) {
            binding.etTo.setText(replyTo);
        }

        binding.btnClose.setOnClickListener(v -> finish());

        binding.btnSend.setOnClickListener(v -> {
            // Address and subject fields are trimmed, but the body is read as is so that leading
            // whitespace and blank lines survive.
            String to = binding.etTo.getText().toString().trim();
            String cc = binding.etCc.getText().toString().trim();
            String bcc = binding.etBcc.getText().toString().trim();
            String subject = binding.etSubject.getText().toString().trim();
            String body = binding.etContent.getText().toString();
            // Only the recipient is required; CC, BCC, subject and body may all be empty.
            if (to.isEmpty()) {
                showToast(getString(R.string.toast_fill_required));
                return;
            }
            List<MailAccount> mailboxes = AppPrefs.getInstance(this).loadMailboxes();
            if (mailboxes.isEmpty()) {
                showToast(getString(R.string.toast_no_mailbox));
                return;
            }
            // 默认邮箱优先，否则用第一个
            MailAccount account = mailboxes.get(0);
            // Stops at the first mailbox flagged as default; e.g. with [A, B(default), C] it sends
            // from B, and with no flag set it keeps A.
            for (MailAccount a : mailboxes) {
                if (a.isDefault()) { account = a; break; }
            }
            showToast(getString(R.string.toast_sending));
            // Sending runs on a plain background thread; SendResultCallback mode 0 gets the outcome.
            new Thread(new SendMailTask(account, to, cc, bcc, subject, body, new SendResultCallback(0, this, account))).start();
        });

        // Collapsing CC also hides BCC, and the button label switches between its expand and
        // collapse text to match the state.
        binding.btnToggleCc.setOnClickListener(v -> {
            if (binding.ccLayout.getVisibility() == View.GONE) {
                binding.ccLayout.setVisibility(View.VISIBLE);
                binding.btnToggleCc.setText("收起");
            } else {
                binding.ccLayout.setVisibility(View.GONE);
                binding.bccLayout.setVisibility(View.GONE);
                binding.btnToggleCc.setText("抄送");
            }
        });

        binding.btnToggleBcc.setOnClickListener(v -> {
            if (binding.bccLayout.getVisibility() == View.GONE) {
                binding.bccLayout.setVisibility(View.VISIBLE);
            } else {
                binding.bccLayout.setVisibility(View.GONE);
            }
        });

        binding.btnAttachment.setOnClickListener(v -> {
            // Asks for any MIME type but only openable content; the pick comes back to
            // onActivityResult under REQUEST_ATTACHMENT.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_ATTACHMENT);
        });
    }

    /**
     * Request code that onActivityResult checks to tell an attachment pick from other results.
     */
    public static final int REQUEST_ATTACHMENT = 1;

    /**
     * A picked file adds its display name (else the Uri's last path segment) as a row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and results with no Uri, so no empty row is
        // ever added.
        if (requestCode != REQUEST_ATTACHMENT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String name = null;
        // try-with-resources closes the cursor, and a null cursor or empty result leaves name null
        // for the fallback below.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // 无法查询时使用路径末段
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // The name is appended before the refresh, so the new row appears last and the title count
        // includes it.
        attachments.add(name);
        refreshAttachments();
        showToast(getString(R.string.toast_attachment_added));
    }

    /**
     * Hides the section when the list is empty; otherwise it updates the count title and rebuilds
     * every row from the list.
     */
    public final void refreshAttachments() {
        if (attachments.isEmpty()) {
            binding.attachmentsLayout.setVisibility(View.GONE);
        } else {
            binding.attachmentsLayout.setVisibility(View.VISIBLE);
            binding.tvAttachmentTitle.setText(getString(R.string.attachment_count, attachments.size()));

            // Old rows are cleared before rebuilding, otherwise each refresh would duplicate every
            // earlier row.
            binding.attachmentsList.removeAllViews();

            for (int i = 0; i < attachments.size(); i++) {
                LinearLayout itemLayout = new LinearLayout(this);
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                itemLayout.setGravity(Gravity.CENTER_VERTICAL);
                itemLayout.setBackgroundResource(R.drawable.bkg_neutral_round);
                int dp12 = dp(12);
                itemLayout.setPadding(dp12, dp12, dp12, dp12);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                itemParams.bottomMargin = dp(8);
                itemLayout.setLayoutParams(itemParams);

                TextView tvName = new TextView(this);
                tvName.setText(attachments.get(i));
                tvName.setTextColor(ContextCompat.getColor(this, R.color.gray_700));
                tvName.setTextSize(14);
                // Zero width with weight 1 makes the name fill the space left after the fixed 24dp
                // remove icon.
                tvName.setLayoutParams(new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                ));
                itemLayout.addView(tvName);

                ImageView ivRemove = new ImageView(this);
                ivRemove.setImageResource(R.drawable.icon_close);
                ivRemove.setColorFilter(ContextCompat.getColor(this, R.color.gray_600));
                ivRemove.setLayoutParams(new LinearLayout.LayoutParams(dp(24), dp(24)));
                // The row's index is fixed when the row is built; because each refresh rebuilds
                // all rows, indices match the list's current positions.
                ivRemove.setOnClickListener(new PrefsItemClickListener(this, i, 0));
                itemLayout.addView(ivRemove);

                binding.attachmentsList.addView(itemLayout);
            }
        }
    }

    /**
     * Density conversion truncates, e.g. dp(12) at density 3.0 gives 36px.
     */
    public final int dp(int value) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (value * density);
    }
}
