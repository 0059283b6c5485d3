/*
 * Immutable email template whose five fields are final and set once in the constructor;
 * TplClickListener copies name, subject and content into the editor's intent.
 */
package com.teldalor.wangdianmailer.model;

/**
 * 邮件模板模型类
 */
public class TplModel {
    private final String id;
    private final String name;
    private final String icon;
    private final String subject;
    private final String content;

    public TplModel(String id, String name, String icon, String subject, String content) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.subject = subject;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }
}
