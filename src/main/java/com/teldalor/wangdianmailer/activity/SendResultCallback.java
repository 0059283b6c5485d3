/*
 * Reports the result of a mail task back to the page that started it, according to mode. On a send
 * success the draft page closes; on a login-check success the account is saved and the add-mailbox
 * page closes. Both paths post to the UI thread before they touch views or finish. On failure a
 * toast shows the error and the page stays open.
 */
package com.teldalor.wangdianmailer.activity;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.model.MailAccount;

import java.util.List;

import mail.AppPrefs;
import mail.FailureCallback;

/**
 * Parameterized {@link FailureCallback} for the mail tasks; results are handed to the UI thread.
 * mode 0: SendMailTask result for DraftWriteActivity
 * mode 1: ConnectTask login check for LinkAccountActivity (account is saved on success)
 */
public final class SendResultCallback implements FailureCallback {

    public final int mode;
    public final RootActivity activity;
    public final MailAccount account;

    public SendResultCallback(int mode, RootActivity activity, MailAccount account) {
        this.mode = mode;
        this.activity = activity;
        this.account = account;
    }

    public void onSuccess() {
        activity.runOnUiThread(() -> {
            // Any mode other than 0 takes the account branch, so only 0 and 1 have a meaning.
            switch (mode) {
                case 0:
                    activity.showToast(activity.getString(R.string.toast_send_success));
                    activity.finish();
                    break;
                default: {
                    AppPrefs prefs = AppPrefs.getInstance(activity);
                    // The list is loaded, appended to and saved whole, with no duplicate check, so
                    // adding the same mailbox twice stores two entries.
                    List<MailAccount> mailboxes = prefs.loadMailboxes();
                    mailboxes.add(account);
                    prefs.saveMailboxes(mailboxes);
                    activity.showToast(activity.getString(R.string.toast_mailbox_added));
                    activity.finish();
                    break;
                }
            }
        });
    }

    @Override
    public void onFailure(String errorMessage) {
        activity.runOnUiThread(() -> {
            switch (mode) {
                case 0:
                    activity.showToast(activity.getString(R.string.toast_send_failed, errorMessage));
                    break;
                default: {
                    activity.showToast(activity.getString(R.string.toast_connect_failed, errorMessage));
                    // 失败后允许重试
                    LinkAccountActivity page = (LinkAccountActivity) activity;
                    page.binding.btnAdd.setEnabled(true);
                    page.binding.btnAdd.setText(R.string.btn_add);
                    break;
                }
            }
        });
    }
}
