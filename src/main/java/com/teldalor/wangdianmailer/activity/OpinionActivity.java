/*
 * Feedback screen whose back and submit buttons share OpinionClickListener, told apart by a mode
 * number.
 */
package com.teldalor.wangdianmailer.activity;

import android.os.Bundle;

import com.teldalor.wangdianmailer.databinding.PageOpinionInputBinding;

import mail.ToolbarHelper;

/**
 * 意见反馈
 */
public class OpinionActivity extends RootActivity {
    public PageOpinionInputBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageOpinionInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setup(this, binding.layoutHeader);

        // Back passes mode 0 and submit passes mode 1; OpinionClickListener picks the action by
        // that number.
        binding.btnBack.setOnClickListener(new OpinionClickListener(this, 0));
        binding.btnSubmit.setOnClickListener(new OpinionClickListener(this, 1));
    }
}
