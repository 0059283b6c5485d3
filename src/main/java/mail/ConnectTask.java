/*
 * Runs one IMAP operation, chosen by which constructor set state. State 0 connects with properties
 * from MailUtils and opens INBOX read-only. It reads up to PAGE_SIZE messages ending below before,
 * converts each with toMailMsg, and hands the newest-first list to a FetchCallback. State 1 only
 * connects and closes. The single callback field is cast in run according to state, so the
 * constructor used decides which callback type must have been passed.
 */
package mail;

import com.teldalor.wangdianmailer.model.MailAccount;
import com.teldalor.wangdianmailer.model.MailMsg;
import com.teldalor.wangdianmailer.activity.SendResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.UIDFolder;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import ui.FetchCallback;
import util.MailUtils;

/**
 * State 0 fetches one page of INBOX into a FetchCallback; state 1 only checks the IMAP login and
 * reports to a SendResultCallback. Failures go to onFailure, with a fallback message per state.
 */
public final class ConnectTask implements Runnable {
    // 每页读取的邮件数
    public static final int PAGE_SIZE = 20;

    /**
     * 0 selects fetching; 1, or any other value, falls to the login check.
     */
    public final int state;
    public final MailAccount account;
    /**
     * It is cast to FetchCallback in state 0 and to SendResultCallback otherwise; each constructor
     * pairs its state with the matching callback type.
     */
    public final FailureCallback callback;
    /**
     * Message number the page ends below; 0 reads the newest page.
     */
    public final int before;

    /**
     * This builds a login check; before stays 0 and is never read in this state.
     */
    public ConnectTask(MailAccount account, SendResultCallback sendResultCallback) {
        this.state = 1;
        this.account = account;
        this.callback = sendResultCallback;
        this.before = 0;
    }

    /**
     * Always sets state 0. before is the oldest message number already loaded: the page read ends
     * just below it, and 0 reads the newest page.
     */
    public ConnectTask(MailAccount account, FailureCallback failureCallback, int before) {
        this.state = 0;
        this.account = account;
        this.callback = failureCallback;
        this.before = before;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.state) {
            case 0: {
                try {
                    Properties properties = MailUtils.buildImapProperties(account);
                    // SSL accounts get the imaps provider and the rest get imap.
                    Store store = Session.getInstance(properties).getStore(account.isUseSSL() ? "imaps" : "imap");
                    // A non-numeric port throws NumberFormatException, which is reported through
                    // onFailure like any other exception.
                    store.connect(account.getImap(), Integer.parseInt(account.getImapPort()),
                            account.getEmail(), account.getAuthCode());
                    List<MailMsg> list = new ArrayList<>();
                    try {
                        Folder inbox = store.getFolder("INBOX");
                        inbox.open(Folder.READ_ONLY);
                        int total = inbox.getMessageCount();
                        // With 95 messages and before 0, end is 95 and start is 76; passing before
                        // 76 next gives end 75 and start 56. A before past total + 1 is capped at
                        // total.
                        int end = before > 0 ? Math.min(before - 1, total) : total;
                        int start = Math.max(1, end - PAGE_SIZE + 1);
                        // An empty folder, or before of 1, leaves end at 0, and an empty list is
                        // delivered.
                        if (end >= 1) {
                            Message[] page = inbox.getMessages(start, end);
                            // 新邮件在前
                            for (int n = page.length - 1; n >= 0; n--) {
                                MailMsg msg = toMailMsg(inbox, page[n], account.getEmail());
                                // Every message in a page carries the same paging data, so the
                                // caller can take the next before value and hasMore from any of
                                // them.
                                msg.setOldestLoadedMsgNum(start);
                                msg.setHasMore(start > 1);
                                msg.setTotalMessages(total);
                                list.add(msg);
                            }
                        }
                        // false closes without expunging anything.
                        inbox.close(false);
                    } finally {
                        // The store closes even when folder calls throw, and the exception then
                        // reaches the outer catch.
                        store.close();
                    }
                    ((FetchCallback) this.callback).onSuccess(list);
                    return;
                } catch (Exception e) {
                    // The fallback text covers exceptions that carry no message.
                    String message = e.getMessage() != null ? e.getMessage() : "Failed to fetch emails";
                    this.callback.onFailure(message);
                    return;
                }
            }
            default: {
                try {
                    Properties properties = MailUtils.buildImapProperties(account);
                    Store store = Session.getInstance(properties).getStore(account.isUseSSL() ? "imaps" : "imap");
                    store.connect(account.getImap(), Integer.parseInt(account.getImapPort()),
                            account.getEmail(), account.getAuthCode());
                    // Success means only that connect returned without throwing; no folder is
                    // opened.
                    store.close();
                    ((SendResultCallback) this.callback).onSuccess();
                    return;
                } catch (Exception e) {
                    String message = e.getMessage() != null ? e.getMessage() : "Connection failed";
                    this.callback.onFailure(message);
                    return;
                }
            }
        }
    }

    /**
     * One IMAP message as a MailMsg; the paging fields are set by the caller.
     */
    public static MailMsg toMailMsg(Folder folder, Message m, String mailboxEmail) throws Exception {
        MailMsg msg = new MailMsg();
        // The UID is used when the folder supports UIDs; otherwise the message number in this open
        // folder is used.
        String id = folder instanceof UIDFolder ? String.valueOf(((UIDFolder) folder).getUID(m)) : String.valueOf(m.getMessageNumber());
        msg.setId(id);
        Address[] from = m.getFrom();
        String senderEmail = "";
        String sender = "";
        if (from != null && from.length > 0) {
            if (from[0] instanceof InternetAddress) {
                InternetAddress a = (InternetAddress) from[0];
                senderEmail = a.getAddress() != null ? a.getAddress() : "";
                // When there is no display name, the address is shown instead.
                sender = a.getPersonal() != null ? a.getPersonal() : senderEmail;
            } else {
                sender = senderEmail = from[0].toString();
            }
        }
        // 列表用发件人首字母作头像，不能为空
        msg.setSender(sender.isEmpty() ? "?" : sender);
        msg.setSenderEmail(senderEmail);
        msg.setSubject(m.getSubject() != null ? m.getSubject() : "");
        // The date falls back from sent to received, and then to the current time.
        Date date = m.getSentDate() != null ? m.getSentDate() : m.getReceivedDate();
        if (date == null) date = new Date();
        msg.setDateTimestamp(date.getTime());
        // The format follows the device time zone, for example "03-07 14:05".
        msg.setTime(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date));
        msg.setUnread(!m.isSet(Flags.Flag.SEEN));
        // A one-element array lets textOf flag attachments from any depth of recursion while it
        // returns the text.
        boolean[] attachment = new boolean[1];
        String body = textOf(m, attachment);
        msg.setBody(body != null ? body : "");
        msg.setHasAttachment(attachment[0]);
        // Anything shaped like a tag is replaced by a space and whitespace runs collapse, so
        // "<p>Hi\n there</p>" becomes "Hi there"; the first 100 characters are kept.
        String plain = msg.getBody().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        msg.setPreview(plain.length() > 100 ? plain.substring(0, 100) : plain);
        msg.setFolder(folder.getFullName());
        msg.setMailboxEmail(mailboxEmail);
        if (m instanceof MimeMessage) {
            msg.setMessageId(((MimeMessage) m).getMessageID());
        }
        return msg;
    }

    /**
     * The first text part (plain preferred over HTML); attachment[0] is set when a part is a file.
     */
    public static String textOf(Part part, boolean[] attachment) throws Exception {
        // An attachment disposition or any file name marks the part as an attachment and yields no
        // text, so a named inline text part is skipped too.
        if (Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition()) || part.getFileName() != null) {
            attachment[0] = true;
            return null;
        }
        if (part.isMimeType("text/*")) {
            Object content = part.getContent();
            // Content that is not a String yields null.
            return content instanceof String ? (String) content : null;
        }
        if (part.isMimeType("multipart/*")) {
            Multipart mp = (Multipart) part.getContent();
            String plain = null;
            String other = null;
            // All children are visited so that attachments anywhere get flagged. A direct
            // text/plain child wins. Otherwise the first other text is used, such as HTML or the
            // result of a nested multipart. For mixed(alternative(plain, html), file), the nested
            // alternative returns the plain text and the file sets attachment[0].
            for (int i = 0; i < mp.getCount(); i++) {
                Part child = mp.getBodyPart(i);
                String text = textOf(child, attachment);
                if (text == null) continue;
                if (child.isMimeType("text/plain") && plain == null) plain = text;
                else if (other == null) other = text;
            }
            return plain != null ? plain : other;
        }
        return null;
    }
}
