package mail;

import com.teldalor.wangdianmailer.model.MailAccount;
import com.teldalor.wangdianmailer.activity.SendResultCallback;

import java.util.Properties;

import util.MailUtils;
import v3.m_2;

/**
 * The state field only picks the fallback message. Both paths report solely through onFailure.
 */
public final class ConnectTask implements Runnable {
    public final int state;
    public final MailAccount account;
    public final FailureCallback callback;

    public ConnectTask(MailAccount account, SendResultCallback sendResultCallback) {
        // This constructor sets state 1, which runs the default branch and its "Connection failed"
        // fallback.
        this.state = 1;
        this.account = account;
        this.callback = sendResultCallback;
    }

    /**
     * The int argument is ignored; this constructor always sets state 0.
     */
    public ConnectTask(MailAccount account, FailureCallback failureCallback, int i) {
        this.state = 0;
        this.account = account;
        this.callback = failureCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.state) {
            case 0: {
                MailAccount mailAccount = this.account;
                try {
                    Properties properties = MailUtils.buildImapProperties(mailAccount);
                    // SSL on selects "imaps", otherwise "imap".
                    new m_2(properties).e(mailAccount.isUseSSL() ? "imaps" : "imap");
                    mailAccount.getImap();
                    // A non-numeric port throws NumberFormatException, which the catch reports.
                    Integer.parseInt(mailAccount.getImapPort());
                    mailAccount.getEmail();
                    mailAccount.getAuthCode();
                    // always ends in the failure callback below
                    throw null;
                } catch (Exception e) {
                    // The fallback text is used only when the exception carries no message.
                    String message = e.getMessage() != null ? e.getMessage() : "Failed to fetch emails";
                    this.callback.onFailure(message);
                    return;
                }
            }
            default: {
                MailAccount mailAccount2 = this.account;
                try {
                    Properties properties2 = MailUtils.buildImapProperties(mailAccount2);
                    new m_2(properties2).e(mailAccount2.isUseSSL() ? "imaps" : "imap");
                    mailAccount2.getImap();
                    Integer.parseInt(mailAccount2.getImapPort());
                    mailAccount2.getEmail();
                    mailAccount2.getAuthCode();
                    // always ends in the failure callback below
                    throw null;
                } catch (Exception e) {
                    String message = e.getMessage() != null ? e.getMessage() : "Connection failed";
                    this.callback.onFailure(message);
                    return;
                }
            }
        }
    }
}
