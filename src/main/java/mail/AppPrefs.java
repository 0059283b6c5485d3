/*
 * Keeps app data as JSON strings in one private SharedPreferences file, and Gson with the
 * TypeToken subclasses turns them back into typed lists. Info records, emails and mailboxes each
 * live under their own key. Feedback entries are appended to a list of maps under a separate key.
 * A single shared instance is created lazily by getInstance. Writes use apply, so memory is
 * updated at once and disk writes happen in the background.
 */
package mail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.teldalor.wangdianmailer.model.InfoRecord;
import com.teldalor.wangdianmailer.model.MailAccount;
import com.teldalor.wangdianmailer.model.MailMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class AppPrefs {
    public static AppPrefs instance;
    public final SharedPreferences prefs;
    public final Gson gson;

    public AppPrefs(Context context) {
        // The application context avoids holding an Activity.
        this.prefs = context.getApplicationContext().getSharedPreferences("wangdian_prefs", Context.MODE_PRIVATE);
        this.gson = new Gson();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context passed on
     * any later call is ignored.
     */
    public static synchronized AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    public final List<InfoRecord> loadInfoRecords() {
        // When nothing is stored, a default list describing device and app details is built, saved
        // and returned, so later calls read the stored copy instead.
        String json = this.prefs.getString("InfoRecord", null);
        if (json != null) {
            return this.gson.fromJson(json, new InfoRecordListToken().getType());
        }
        ArrayList records = new ArrayList();
        records.add(new InfoRecord("设备信息", "OAID", "无", "设备识别与安全", "应用启动时", "未收集", 0));
        records.add(new InfoRecord("设备信息", "MAC地址", "无", "设备识别", "应用启动时", "未收集", 0));
        records.add(new InfoRecord("设备信息", "Android ID", "无", "设备唯一标识", "应用启动时", "未收集", 0));
        records.add(new InfoRecord("设备信息", "SIM卡信息", "无", "运营商识别", "网络连接时", "未收集", 0));
        records.add(new InfoRecord("设备信息", "设备操作系统", "Android", "适配与优化", "应用启动时", "已收集", 1));
        // Build values are captured on the first call only and are not refreshed on later loads.
        records.add(new InfoRecord("设备信息", "系统版本信息", "Android " + Build.VERSION.RELEASE, "功能适配", "应用启动时", "已收集", 1));
        records.add(new InfoRecord("设备信息", "设备名称", Build.DEVICE, "设备识别", "应用启动时", "已收集", 1));
        records.add(new InfoRecord("设备信息", "设备型号", Build.MODEL, "适配与优化", "应用启动时", "已收集", 1));
        records.add(new InfoRecord("应用信息", "APP名称", "网电邮箱大师", "应用标识", "应用运行时", "已收集", 1));
        records.add(new InfoRecord("应用信息", "APP版本", "1.0.0", "版本管理", "应用运行时", "已收集", 1));
        records.add(new InfoRecord("应用信息", "包名", "com.teldalor.wangdianmailer", "应用唯一标识", "应用运行时", "已收集", 1));
        this.prefs.edit().putString("InfoRecord", this.gson.toJson(records)).apply();
        return records;
    }

    public final List<MailMsg> loadEmails() {
        String json = this.prefs.getString("emails", null);
        // A missing key gives an empty, modifiable list rather than null.
        if (json == null) {
            return new ArrayList();
        }
        return this.gson.fromJson(json, new MailMsgListToken().getType());
    }

    public final List<MailAccount> loadMailboxes() {
        String json = this.prefs.getString("mailboxes", null);
        if (json == null) {
            return new ArrayList();
        }
        return this.gson.fromJson(json, new MailAccountListToken().getType());
    }

    public final void saveEmails(List<MailMsg> emails) {
        this.prefs.edit().putString("emails", this.gson.toJson(emails)).apply();
    }

    public final void saveFeedback(String content, String contact) {
        // The whole stored list is parsed, one entry is appended, and the list is rewritten; a
        // missing key parses from the "[]" default as an empty list.
        List feedbacks = this.gson.fromJson(this.prefs.getString("feedbacks", "[]"), new ObjectListToken().getType());
        HashMap feedback = new HashMap();
        feedback.put("id", String.valueOf(System.currentTimeMillis()));
        feedback.put("content", content);
        feedback.put("contact", contact);
        // Date.toString formats in the device's default time zone, so the stored text is not a
        // fixed machine format.
        feedback.put("time", new Date().toString());
        feedbacks.add(feedback);
        this.prefs.edit().putString("feedbacks", this.gson.toJson(feedbacks)).apply();
    }

    public final void saveMailboxes(List<MailAccount> mailboxes) {
        this.prefs.edit().putString("mailboxes", this.gson.toJson(mailboxes)).apply();
    }
}
