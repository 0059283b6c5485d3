/*
 * Sends one plain-text UTF-8 email from the account's address when run, then reports through the
 * callback. Session properties come from the account: the smtps provider with SSL, or plain smtp
 * with optional STARTTLS. The message gets To plus optional Cc and Bcc before connecting with the
 * account's credentials and sending to every recipient. Any exception, including address parsing
 * errors and a bad port, ends in onFailure.
 */
package mail;

import android.text.TextUtils;

import com.teldalor.wangdianmailer.model.MailAccount;
import com.teldalor.wangdianmailer.activity.SendResultCallback;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.HeaderTokenizer;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

public final class SendMailTask implements Runnable {
    public final MailAccount account;
    public final String bcc;
    /**
     * This is cast to SendResultCallback on success, which holds because the constructor accepts
     * only that type.
     */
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
        try {
            Properties properties = new Properties();
            String protocol = account.isUseSSL() ? "smtps" : "smtp";
            properties.setProperty("mail.transport.protocol", protocol);
            // Property names are built from protocol so they match the provider requested later.
            properties.setProperty("mail." + protocol + ".host", account.getSmtp());
            properties.setProperty("mail." + protocol + ".port", account.getSmtpPort());
            properties.setProperty("mail." + protocol + ".auth", "true");
            if (account.isUseSSL()) {
                properties.setProperty("mail.smtps.ssl.enable", "true");
                properties.setProperty("mail.smtps.ssl.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
                properties.setProperty("mail.smtps.ssl.socketFactory.port", account.getSmtpPort());
                properties.setProperty("mail.smtps.ssl.socketFactory.fallback", "false");
            } else if (account.isUseStartTLS()) {
                properties.setProperty("mail.smtp.starttls.enable", "true");
            }
            // The connect and read timeouts are 15000 milliseconds each.
            properties.setProperty("mail." + protocol + ".connectiontimeout", "15000");
            properties.setProperty("mail." + protocol + ".timeout", "15000");
            Session session = Session.getInstance(properties);
            MimeMessage message = new MimeMessage(session);
            String email = account.getEmail();
            InternetAddress sender = new InternetAddress(email);
            message.setFrom(sender);
            // Strict parsing rejects malformed addresses with an AddressException, which reaches
            // onFailure.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to, true));
            // Blank Cc and Bcc fields are skipped rather than parsed.
            if (!TextUtils.isEmpty(cc)) {
                message.setRecipients(Message.RecipientType.CC, InternetAddress.parse(cc, true));
            }
            if (!TextUtils.isEmpty(bcc)) {
                message.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(bcc, true));
            }
            // A null subject removes the header. Otherwise the subject becomes a UTF-8
            // encoded-word, folded with 9 used characters to leave room for "Subject: ".
            if (subject == null) {
                message.removeHeader("Subject");
            } else {
                try {
                    message.setHeader("Subject", MimeUtility.fold(9, MimeUtility.encodeText(subject, "UTF-8", null)));
                } catch (UnsupportedEncodingException e) {
                    // The encoding error is wrapped so the outer catch reports it like any other
                    // mail failure.
                    throw new MessagingException("Encoding error", e);
                }
            }
            String contentType = "text/plain; charset=" + MimeUtility.quote("UTF-8", HeaderTokenizer.MIME);
            // setContent also drops any old Content-Type and Content-Transfer-Encoding headers.
            message.setContent(body, contentType);
            Date date = new Date();
            // setSentDate formats with MimeMessage's shared date format under its lock.
            message.setSentDate(date);
            // saveChanges updates the derived headers, such as Message-ID, before the message is
            // sent.
            message.saveChanges();
            String transportProtocol = account.isUseSSL() ? "smtps" : "smtp";
            // An unknown provider aborts with NoSuchProviderException, which reaches the callback.
            Transport transport = session.getTransport(transportProtocol);
            // The port is parsed here, so a non-numeric port fails before any send.
            transport.connect(account.getSmtp(), Integer.parseInt(account.getSmtpPort()),
                    account.getEmail(), account.getAuthCode());
            try {
                transport.sendMessage(message, message.getAllRecipients());
            } finally {
                // The transport closes whether or not sending throws.
                transport.close();
            }
            ((SendResultCallback) callback).onSuccess();
        } catch (Exception ex) {
            callback.onFailure(ex.getMessage() != null ? ex.getMessage() : "Failed to send email");
        }
    }
}
