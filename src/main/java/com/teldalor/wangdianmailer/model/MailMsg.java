/*
 * Carries one message's display data (sender, subject, time text, unread and attachment flags,
 * preview and optional full body) plus the fields used for incremental IMAP loading. Those fields
 * are the folder, the owning mailbox, the message id, a numeric timestamp, the oldest loaded
 * message number, a more-available flag and the folder's message total. The eight-argument
 * constructor fills only the display fields, so body and every IMAP field stay null, 0 or false
 * until their setters run. The time string and dateTimestamp are separate fields, and nothing here
 * keeps them in step.
 */
package com.teldalor.wangdianmailer.model;

/**
 * 邮件消息模型类
 */
public class MailMsg {
    private String id;
    private String sender;
    private String senderEmail;
    private String subject;
    /**
     * Display text only; setTime leaves dateTimestamp untouched, so sorting must not rely on this
     * string.
     */
    private String time;
    private boolean unread;
    private boolean hasAttachment;
    private String preview;
    /**
     * Stays null after the eight-argument constructor even when preview is set, so callers must
     * handle a null body.
     */
    private String body;  // 完整的邮件正文内容（可能包含HTML）
    
    // IMAP增量加载需要的字段
    private String folder;           // 邮件所属文件夹
    private String mailboxEmail;     // 邮件所属邮箱
    private String messageId;        // IMAP消息ID
    /**
     * Defaults to 0 when never set; the unit is whatever the caller supplies, since this class
     * does no conversion.
     */
    private long dateTimestamp;      // 邮件日期时间戳
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from "not loaded yet".
     */
    private int oldestLoadedMsgNum;  // 最旧加载邮件的消息号
    /**
     * Defaults to false, so a message whose loader never set it reads as having no earlier
     * messages.
     */
    private boolean hasMore;         // 是否还有更早的邮件
    /**
     * Defaults to 0 when never set.
     */
    private int totalMessages;       // 文件夹总邮件数
    
    // 默认构造函数
    public MailMsg() {
    }
    
    // 构造函数
    public MailMsg(String id, String sender, String senderEmail, 
                  String subject, String time, boolean unread, boolean hasAttachment,
                  String preview) {
        // Only the eight display fields are set here; body and the IMAP loading fields remain
        // null, 0 or false.
        this.id = id;
        this.sender = sender;
        this.senderEmail = senderEmail;
        this.subject = subject;
        this.time = time;
        this.unread = unread;
        this.hasAttachment = hasAttachment;
        this.preview = preview;
    }
    
    // Getter方法
    public String getId() {
        return id;
    }
    
    public String getSender() {
        return sender;
    }
    
    public String getSenderEmail() {
        return senderEmail;
    }
    
    public String getSubject() {
        return subject;
    }
    
    public String getTime() {
        return time;
    }
    
    public boolean isUnread() {
        return unread;
    }
    
    /**
     * JavaBeans introspection maps isHasAttachment to a property named "hasAttachment".
     */
    public boolean isHasAttachment() {
        return hasAttachment;
    }
    
    public String getPreview() {
        return preview;
    }
    
    // Setter方法
    public void setId(String id) {
        this.id = id;
    }
    
    public void setSender(String sender) {
        this.sender = sender;
    }
    
    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }
    
    public void setSubject(String subject) {
        this.subject = subject;
    }
    
    public void setTime(String time) {
        this.time = time;
    }
    
    public void setUnread(boolean unread) {
        this.unread = unread;
    }
    
    public void setHasAttachment(boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }
    
    public void setPreview(String preview) {
        this.preview = preview;
    }
    
    public String getBody() {
        return body;
    }
    
    public void setBody(String body) {
        this.body = body;
    }
    
    // IMAP相关字段的getter和setter方法
    public String getFolder() {
        return folder;
    }
    
    public void setFolder(String folder) {
        this.folder = folder;
    }
    
    public String getMailboxEmail() {
        return mailboxEmail;
    }
    
    public void setMailboxEmail(String mailboxEmail) {
        this.mailboxEmail = mailboxEmail;
    }
    
    public String getMessageId() {
        return messageId;
    }
    
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
    
    public long getDateTimestamp() {
        return dateTimestamp;
    }
    
    public void setDateTimestamp(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }
    
    public int getOldestLoadedMsgNum() {
        return oldestLoadedMsgNum;
    }
    
    public void setOldestLoadedMsgNum(int oldestLoadedMsgNum) {
        this.oldestLoadedMsgNum = oldestLoadedMsgNum;
    }
    
    /**
     * Like isHasAttachment, this getter maps to a bean property named "hasMore".
     */
    public boolean isHasMore() {
        return hasMore;
    }
    
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    
    public int getTotalMessages() {
        return totalMessages;
    }
    
    public void setTotalMessages(int totalMessages) {
        this.totalMessages = totalMessages;
    }
}
