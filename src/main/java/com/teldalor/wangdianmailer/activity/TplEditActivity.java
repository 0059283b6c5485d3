/*
 * Template editor that fills subject and content from the intent and keeps a count updated through
 * InputTextWatcher mode 0. Save, back and send go through TplEditClickListener with modes 0 to 2.
 */
package com.teldalor.wangdianmailer.activity;

import android.os.Bundle;

import com.teldalor.wangdianmailer.databinding.PageTplEditorBinding;

import mail.ToolbarHelper;

/**
 * 模板编辑：由 "template_name"、"subject"、"content" 预填，可保存为自定义模板或直接发送
 */
public class TplEditActivity extends RootActivity {
    public PageTplEditorBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageTplEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setup(this, binding.layoutHeader);

        // The watcher is added first, so the prefilled content already sets the count.
        binding.etContent.addTextChangedListener(new InputTextWatcher(0, this));
        binding.etSubject.setText(getIntent().getStringExtra("subject"));
        // A missing extra arrives as null, which leaves the field empty instead of failing.
        binding.etContent.setText(getIntent().getStringExtra("content"));

        // Mode 0 saves as a custom template, 1 goes back and 2 sends; TplEditClickListener decides
        // by the number.
        binding.btnSaveCustom.setOnClickListener(new TplEditClickListener(this, 0));
        binding.btnBack.setOnClickListener(new TplEditClickListener(this, 1));
        binding.btnSendEmail.setOnClickListener(new TplEditClickListener(this, 2));
    }
}
