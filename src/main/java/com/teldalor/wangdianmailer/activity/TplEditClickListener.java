/*
 * Handles the template editor's buttons. Saving reads the JSON template list from the
 * wangdian_prefs file, appends one new entry built from the editor fields and writes the whole
 * list back. Sending skips storage and passes the current subject and content straight to
 * DraftWriteActivity.
 */
package com.teldalor.wangdianmailer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.teldalor.wangdianmailer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameterized {@link View.OnClickListener} for TplEditActivity.
 * mode 0: save button → persist template and show toast
 * mode 1: close button → finish()
 * other modes: send button → navigate to DraftWriteActivity with template data
 */
public final class TplEditClickListener implements View.OnClickListener {

    public final int mode;
    public final TplEditActivity activity;

    public TplEditClickListener(TplEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // MODE_PRIVATE keeps the file readable only by this app.
                SharedPreferences prefs = activity.getSharedPreferences("wangdian_prefs", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                // A missing key yields an empty JSON array, so the first save starts from an empty
                // list.
                String json = prefs.getString("customTemplates", "[]");
                List<Map<String, String>> list = gson.fromJson(json, new TemplateListTypeToken().getType());
                // Gson returns null for empty or "null" text, so this fallback keeps add from
                // failing.
                if (list == null) list = new ArrayList<>();
                Map<String, String> tpl = new HashMap<>();
                // Each save appends a new entry with a fresh millisecond id, so pressing save
                // twice stores two templates.
                tpl.put("id", String.valueOf(System.currentTimeMillis()));
                String tplName = activity.getIntent().getStringExtra("template_name");
                // Without a template_name extra, the default name is stored.
                tpl.put("name", tplName != null ? tplName : "自定义模板");
                tpl.put("subject", activity.binding.etSubject.getText().toString());
                tpl.put("content", activity.binding.etContent.getText().toString());
                list.add(tpl);
                // apply writes to disk in the background, and the key and file name must match
                // wherever the list is read back.
                prefs.edit().putString("customTemplates", gson.toJson(list)).apply();
                activity.showToast(activity.getString(R.string.toast_template_saved));
                break;
            }
            case 1:
                activity.finish();
                break;
            default: {
                Intent intent = new Intent(activity, DraftWriteActivity.class);
                intent.putExtra("subject", activity.binding.etSubject.getText().toString());
                intent.putExtra("content", activity.binding.etContent.getText().toString());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
