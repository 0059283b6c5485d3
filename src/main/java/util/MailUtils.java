/*
 * Builds JavaMail session properties for reading an account's mail over IMAP. The protocol name
 * picked from the SSL flag also prefixes the host, port and timeout keys, so every setting lands
 * under the store protocol the session will use.
 */
package util;

import com.teldalor.wangdianmailer.model.MailAccount;

import java.util.Properties;

/**
 * 邮件工具方法
 */
public final class MailUtils {
    private MailUtils() {}

    /**
     * IMAP settings for the account; like the SMTP ones in SendMailTask, SSL writes mail.imaps.*
     * and otherwise mail.imap.*.
     */
    public static Properties buildImapProperties(MailAccount account) {
        Properties properties = new Properties();
        String protocol = account.isUseSSL() ? "imaps" : "imap";
        properties.setProperty("mail.store.protocol", protocol);
        properties.setProperty("mail." + protocol + ".host", account.getImap());
        // The port is stored as text; Properties.setProperty takes strings only.
        properties.setProperty("mail." + protocol + ".port", account.getImapPort());
        if (account.isUseSSL()) {
            // Set only in SSL mode; plain imap gets no SSL key.
            properties.setProperty("mail.imaps.ssl.enable", "true");
        }
        // 连接与读取超时均为 15 秒
        properties.setProperty("mail." + protocol + ".connectiontimeout", "15000");
        properties.setProperty("mail." + protocol + ".timeout", "15000");
        return properties;
    }
}
