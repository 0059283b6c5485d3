/*
 * Read-only record of one collected item: category, name, value, purpose, scenario, status and a
 * count. InfoRecordActivity sends any category other than "应用信息" to the device section, and it
 * shows status "已收集" as collected and anything else as not collected.
 */
package com.teldalor.wangdianmailer.model;

/**
 * 个人信息收集记录；category 为 "设备信息" 或 "应用信息"
 */
public class InfoRecord {
    private String category;
    private String name;
    private String value;
    private String purpose;
    private String scenario;
    private String status;
    /**
     * Formatted into the row's count text; the class puts no range on it.
     */
    private int count;

    public InfoRecord(String category, String name, String value, String purpose,
                      String scenario, String status, int count) {
        this.category = category;
        this.name = name;
        this.value = value;
        this.purpose = purpose;
        this.scenario = scenario;
        this.status = status;
        this.count = count;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getScenario() {
        return scenario;
    }

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }
}
