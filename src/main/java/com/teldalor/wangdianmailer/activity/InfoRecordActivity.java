/*
 * Builds the personal-information list screen from the records AppPrefs stores. It inflates one
 * row per record and places the row under the app section or the device section according to its
 * category. Each row fills six text views through formatted string resources. The rows are built
 * once in onCreate, so the page shows the records as they stood when it opened.
 */
package com.teldalor.wangdianmailer.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.databinding.PageInfoRecordBinding;
import com.teldalor.wangdianmailer.databinding.RowInfoRecordBinding;
import com.teldalor.wangdianmailer.model.InfoRecord;

import mail.AppPrefs;
import mail.ToolbarHelper;

/**
 * 个人信息收集清单：应用信息与设备信息两栏
 */
public class InfoRecordActivity extends RootActivity {
    public PageInfoRecordBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageInfoRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setup(this, binding.layoutHeader);
        binding.btnBack.setOnClickListener(v -> finish());

        // An empty list leaves both containers without rows; within each section, records keep
        // their stored order.
        for (InfoRecord record : AppPrefs.getInstance(this).loadInfoRecords()) {
            // Only an exact "应用信息" goes to the app section; any other category, null included,
            // lands in the device section.
            LinearLayout container = "应用信息".equals(record.getCategory())
                    ? binding.appInfoContainer : binding.deviceInfoContainer;
            // The row binding keeps only its root, so the texts are found by id.
            RowInfoRecordBinding row = RowInfoRecordBinding.inflate(getLayoutInflater(), container, false);
            LinearLayout root = row.root;
            ((TextView) root.findViewById(R.id.tvName)).setText(record.getName());
            ((TextView) root.findViewById(R.id.tvValue)).setText(getString(R.string.info_content, record.getValue()));
            ((TextView) root.findViewById(R.id.tvPurpose)).setText(getString(R.string.info_purpose, record.getPurpose()));
            ((TextView) root.findViewById(R.id.tvScenario)).setText(getString(R.string.info_scenario, record.getScenario()));
            ((TextView) root.findViewById(R.id.tvStatus)).setText("已收集".equals(record.getStatus())
                    ? R.string.status_collected : R.string.status_not_collected);
            ((TextView) root.findViewById(R.id.tvCount)).setText(getString(R.string.info_count, record.getCount()));
            container.addView(root);
        }
    }
}
