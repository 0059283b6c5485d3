/*
 * Holds one mail account's address, authorization code, last-sync value and default flag, together
 * with its SMTP and IMAP hosts, ports and encryption switches, as a plain mutable bean. The two
 * constructors differ only in whether useStartTLS is given; the ten-argument one leaves it at
 * false. Setters assign values as passed, with no validation, so ports stay strings and are never
 * parsed or range-checked here.
 */
package com.teldalor.wangdianmailer.model;

/**
 * 邮箱账户模型类
 */
public class MailAccount {
    private String id;
    private String email;
    /**
     * Kept as a plain String and handed back unchanged by getAuthCode, so any holder of the object
     * can read it.
     */
    private String authCode;
    /**
     * Free-form string; no date format is enforced or parsed in this class.
     */
    private String lastSync;
    /**
     * With the getter isDefault and the setter setDefault, JavaBeans introspection names this
     * property "default", not "isDefault".
     */
    private boolean isDefault;
    
    // SMTP和IMAP服务器配置
    private String smtp;        // SMTP服务器地址
    /**
     * Ports are strings, so a value such as "465" must be parsed by the caller before use.
     */
    private String smtpPort;    // SMTP端口
    private String imap;        // IMAP服务器地址
    private String imapPort;    // IMAP端口
    private boolean useSSL;     // 是否使用SSL
    private boolean useStartTLS; // 是否使用STARTTLS
    
    // 默认构造函数
    public MailAccount() {
    }
    
    // 不含 useStartTLS 的构造函数
    public MailAccount(String id, String email, String authCode, String lastSync, 
                      boolean isDefault, String smtp, String smtpPort, String imap, 
                      String imapPort, boolean useSSL) {
        // useStartTLS is not assigned here and keeps Java's default of false.
        this.id = id;
        this.email = email;
        this.authCode = authCode;
        this.lastSync = lastSync;
        this.isDefault = isDefault;
        this.smtp = smtp;
        this.smtpPort = smtpPort;
        this.imap = imap;
        this.imapPort = imapPort;
        this.useSSL = useSSL;
    }

    // 包含 useStartTLS 的构造函数
    public MailAccount(String id, String email, String authCode, String lastSync, 
                      boolean isDefault, String smtp, String smtpPort, String imap, 
                      String imapPort, boolean useSSL, boolean useStartTLS) {
        this.id = id;
        this.email = email;
        this.authCode = authCode;
        this.lastSync = lastSync;
        this.isDefault = isDefault;
        this.smtp = smtp;
        this.smtpPort = smtpPort;
        this.imap = imap;
        this.imapPort = imapPort;
        this.useSSL = useSSL;
        this.useStartTLS = useStartTLS;
    }
    
    // Getter方法
    public String getId() {
        return id;
    }
    
    public String getEmail() {
        return email;
    }
    
    public String getAuthCode() {
        return authCode;
    }
    
    public String getLastSync() {
        return lastSync;
    }
    
    public boolean isDefault() {
        return isDefault;
    }
    
    public String getSmtp() {
        return smtp;
    }
    
    public String getSmtpPort() {
        return smtpPort;
    }
    
    public String getImap() {
        return imap;
    }
    
    public String getImapPort() {
        return imapPort;
    }
    
    public boolean isUseSSL() {
        return useSSL;
    }

    /**
     * Returns false unless the eleven-argument constructor or setUseStartTLS set it.
     */
    public boolean isUseStartTLS() {
        return useStartTLS;
    }
    
    // Setter方法
    public void setId(String id) {
        this.id = id;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
    
    public void setLastSync(String lastSync) {
        this.lastSync = lastSync;
    }
    
    public void setDefault(boolean aDefault) {
        // Needs no "this." because the parameter is named aDefault and does not shadow the field.
        isDefault = aDefault;
    }
    
    public void setSmtp(String smtp) {
        this.smtp = smtp;
    }
    
    public void setSmtpPort(String smtpPort) {
        this.smtpPort = smtpPort;
    }
    
    public void setImap(String imap) {
        this.imap = imap;
    }
    
    public void setImapPort(String imapPort) {
        this.imapPort = imapPort;
    }
    
    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public void setUseStartTLS(boolean useStartTLS) {
        this.useStartTLS = useStartTLS;
    }
}
