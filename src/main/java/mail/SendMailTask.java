package mail;

import android.text.TextUtils;

import com.teldalor.wangdianmailer.model.MailAccount;
import com.teldalor.wangdianmailer.activity.SendResultCallback;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;

import v3.m_2;
import v3.o_2;
import v3.p_2;

import w3.k_2;

/**
 * Builds SMTP settings and headers from the account and inputs. No exception escapes run; each
 * goes to onFailure.
 */
public final class SendMailTask implements Runnable {
    public final MailAccount account;
    public final String bcc;
    public final FailureCallback callback;
    public final String cc;
    public final String to;
    public final String subject;
    public final String body;

    public SendMailTask(MailAccount mailAccount, String to, String cc, String bcc, String subject, String body, SendResultCallback sendResultCallback) {
        this.account = mailAccount;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.callback = sendResultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MailAccount mailAccount = this.account;
        String to = this.to;
        String cc = this.cc;
        String bcc = this.bcc;
        String subject = this.subject;
        String body = this.body;
        FailureCallback failureCallback = this.callback;
        try {
            Properties properties = new Properties();
            // The protocol name is part of every key, so SSL writes mail.smtps.* and otherwise
            // mail.smtp.*.
            String protocol = mailAccount.isUseSSL() ? "smtps" : "smtp";
            properties.setProperty("mail.transport.protocol", protocol);
            properties.setProperty("mail." + protocol + ".host", mailAccount.getSmtp());
            properties.setProperty("mail." + protocol + ".port", mailAccount.getSmtpPort());
            properties.setProperty("mail." + protocol + ".auth", "true");
            // SSL takes precedence: StartTLS is set only when SSL is off.
            if (mailAccount.isUseSSL()) {
                properties.setProperty("mail.smtps.ssl.enable", "true");
                properties.setProperty("mail.smtps.ssl.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
                properties.setProperty("mail.smtps.ssl.socketFactory.port", mailAccount.getSmtpPort());
                // With fallback false, a failed SSL socket is not retried as plain.
                properties.setProperty("mail.smtps.ssl.socketFactory.fallback", "false");
            } else if (mailAccount.isUseStartTLS()) {
                properties.setProperty("mail.smtp.starttls.enable", "true");
            }
            // Both the connect and read timeouts are 15000 ms, 15 seconds.
            properties.setProperty("mail." + protocol + ".connectiontimeout", "15000");
            properties.setProperty("mail." + protocol + ".timeout", "15000");
            m_2 session = new m_2(properties);
            w3.i_2 message = new w3.i_2(session);
            String email = mailAccount.getEmail();
            w3.b sender = new w3.b();
            w3.b[] parsed = w3.b.b(email, true, false);
            // The account email must parse to exactly one address; zero or several fail here.
            if (parsed.length != 1) {
                throw new w3.a_2("Illegal address", email);
            }
            w3.b parsedSender = parsed[0];
            sender.a = parsedSender.a;
            sender.b = parsedSender.b;
            sender.c = parsedSender.c;
            message.F("From", new v3.a_2[]{sender});
            message.H(v3.b.b, w3.b.b(to, true, false));
            // TextUtils treats null as empty, so null cc or bcc are skipped, while to is always
            // parsed.
            if (!TextUtils.isEmpty(cc)) {
                message.H(v3.b.c, w3.b.b(cc, true, false));
            }
            if (!TextUtils.isEmpty(bcc)) {
                message.H(v3.b.d, w3.b.b(bcc, true, false));
            }
            // A null subject takes a separate path and is never encoded.
            if (subject == null) {
                message.E("Subject");
            } else {
                try {
                    message.G("Subject", k_2.g(9, k_2.f(subject, "UTF-8", false)));
                } catch (UnsupportedEncodingException e2) {
                    // Rethrown here, and the outer catch still passes its message to the callback.
                    v3.c_2 encodingError = new v3.c_2("Encoding error", 0);
                    encodingError.a = e2;
                    encodingError.initCause(null);
                    throw encodingError;
                }
            }
            int partMode = w3.g_2.h;
            String contentType = "text/plain; charset=" + k_2.l("UTF-8");
            new SendResultCallback(19, body, contentType);
            synchronized (message) {
                message.E("Content-Type");
                message.E("Content-Transfer-Encoding");
            }
            Date date = new Date();
            DateFormat dateFormat = w3.i_2.j;
            // DateFormat instances are not synchronized. This one is shared, so formatting holds
            // its lock.
            synchronized (dateFormat) {
                message.G("Date", dateFormat.format(date));
            }
            String transportProtocol = mailAccount.isUseSSL() ? "smtps" : "smtp";
            p_2 url = new p_2(transportProtocol);
            v3.e provider = session.b(transportProtocol);
            // A provider mismatch aborts with "invalid provider", which reaches the callback.
            if (provider.a != v3.h_2.d) {
                throw new v3.d("invalid provider");
            }
            session.d(provider, url, o_2.class);
            mailAccount.getSmtp();
            // A non-numeric SMTP port throws NumberFormatException, which is reported like any
            // other failure.
            Integer.parseInt(mailAccount.getSmtpPort());
            mailAccount.getEmail();
            mailAccount.getAuthCode();
            // always ends in the failure callback below
            throw null;
        } catch (Exception ex) {
            // The fallback text is used only when the exception message is null.
            failureCallback.onFailure(ex.getMessage() != null ? ex.getMessage() : "Failed to send email");
        }
    }
}
