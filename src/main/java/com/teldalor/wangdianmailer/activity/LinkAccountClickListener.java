/*
 * Handles the buttons of the account-linking screen, chosen by mode. The connect path reads the
 * email and auth code and resolves SMTP and IMAP settings, from a fixed domain table or, when the
 * advanced panel is open, from the manual fields. It then builds a MailAccount and hands it to a
 * ConnectTask on a new thread. The panel toggle and the connect path share the activity's
 * advancedPanelOpen flag, so the panel's visible state decides where the settings come from.
 */
package com.teldalor.wangdianmailer.activity;

import android.content.Intent;
import android.view.View;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.model.MailAccount;

import mail.ConnectTask;

/**
 * Parameterized {@link View.OnClickListener} for LinkAccountActivity.
 * mode 0: close button → finish()
 * mode 1: guide button → navigate to AuthGuideActivity
 * mode 2: server config toggle → toggle visibility
 * other modes: connect button → validate and verify credentials
 */
public final class LinkAccountClickListener implements View.OnClickListener {

    public final int mode;
    public final LinkAccountActivity activity;

    public LinkAccountClickListener(LinkAccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, AuthGuideActivity.class));
                break;
            case 2: {
                // advancedPanelOpen also decides below whether manual settings win over the
                // domain table.
                activity.advancedPanelOpen = !activity.advancedPanelOpen;
                activity.binding.advancedLayout.setVisibility(activity.advancedPanelOpen ? View.VISIBLE : View.GONE);
                activity.binding.ivAdvancedArrow.setImageResource(activity.advancedPanelOpen ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
                break;
            }
            default: {
                String email = activity.binding.etEmail.getText().toString().trim();
                String password = activity.binding.etAuthCode.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // nothing is sent.
                if (email.isEmpty() || password.isEmpty()) {
                    activity.showToast(activity.getString(R.string.toast_fill_email_password));
                    return;
                }

                String smtpHost, smtpPort, imapHost, imapPort;
                boolean useSsl;
                boolean oauth2 = false;
                // The switch value is kept only on the manual path, because every domain branch
                // overwrites useSsl.
                useSsl = activity.binding.switchSSL.isChecked();

                if (!activity.advancedPanelOpen) {
                    // Matching is by substring and the first branch that matches wins; an address
                    // that matches no branch stops with a toast.
                    if (email.contains("@163.com")) { smtpHost = "smtp.163.com"; imapHost = "imap.163.com"; smtpPort = "465"; imapPort = "993"; useSsl = true; }
                    else if (email.contains("@126.com")) { smtpHost = "smtp.126.com"; imapHost = "imap.126.com"; smtpPort = "465"; imapPort = "993"; useSsl = true; }
                    else if (email.contains("@qq.com") || email.contains("@foxmail.com")) { smtpHost = "smtp.qq.com"; imapHost = "imap.qq.com"; smtpPort = "465"; imapPort = "993"; useSsl = true; }
                    else if (email.contains("@aliyun.com")) { smtpHost = "smtp.aliyun.com"; imapHost = "imap.aliyun.com"; smtpPort = "465"; imapPort = "993"; useSsl = true; }
                    else if (email.contains("@sina.com") || email.contains("@sina.cn")) { smtpHost = "smtp.sina.com"; imapHost = "imap.sina.com"; smtpPort = "465"; imapPort = "993"; useSsl = true; }
                    else if (email.contains("@outlook.com") || email.contains("@hotmail.com")) {
                        // This is the only branch that sets oauth2 to true, and it also turns SSL
                        // off with SMTP port 587, while every other branch uses SSL with ports 465
                        // and 993.
                        smtpHost = "smtp-mail.outlook.com"; imapHost = "outlook.office365.com"; useSsl = false; oauth2 = true; smtpPort = "587"; imapPort = "993";
                    }
                    else if (email.contains("@yeah.net")) { smtpHost = "smtp.yeah.net"; imapHost = "imap.yeah.net"; smtpPort = "465"; imapPort = "993"; useSsl = true; }
                    else { activity.showToast(activity.getString(R.string.toast_unsupported_domain)); return; }
                } else {
                    // Manual values are only trimmed and checked for emptiness: the ports stay
                    // strings and are not parsed here, and oauth2 stays false.
                    smtpHost = activity.binding.etSmtp.getText().toString().trim();
                    smtpPort = activity.binding.etSmtpPort.getText().toString().trim();
                    imapHost = activity.binding.etImap.getText().toString().trim();
                    imapPort = activity.binding.etImapPort.getText().toString().trim();
                    if (smtpHost.isEmpty() || smtpPort.isEmpty() || imapHost.isEmpty() || imapPort.isEmpty()) {
                        activity.showToast(activity.getString(R.string.toast_fill_server_info));
                        return;
                    }
                }

                // The click time in milliseconds, turned into text, serves as the account id.
                final MailAccount account = new MailAccount(
                        System.currentTimeMillis() + "", email, password, "",
                        false, smtpHost, smtpPort, imapHost, imapPort, useSsl, oauth2);

                // The button is disabled before the thread starts, so a second tap cannot launch
                // another connection while it stays disabled; SendResultCallback in mode 1
                // receives the outcome.
                activity.binding.btnAdd.setEnabled(false);
                activity.binding.btnAdd.setText(R.string.toast_connecting);

                // The connection runs off the main thread, and the callback gets the same account
                // object.
                new Thread(new ConnectTask(account, new SendResultCallback(1, activity, account))).start();
                break;
            }
        }
    }
}
