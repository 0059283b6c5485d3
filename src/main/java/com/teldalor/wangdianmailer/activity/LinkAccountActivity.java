/*
 * Add-mailbox screen whose four buttons all use LinkAccountClickListener, told apart by a mode
 * number from 0 to 3.
 */
package com.teldalor.wangdianmailer.activity;

import android.os.Bundle;

import com.teldalor.wangdianmailer.databinding.PageLinkAccountBinding;
import mail.ToolbarHelper;

/**
 * 添加邮箱页面：邮箱 + 授权码，可展开高级服务器设置
 */
public class LinkAccountActivity extends RootActivity {
    public PageLinkAccountBinding binding;
    // 高级设置面板是否展开
    public boolean advancedPanelOpen = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageLinkAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setup(this, binding.layoutHeader);
        // The mode number selects the action inside LinkAccountClickListener, so each number must
        // stay paired with its button.
        binding.btnBack.setOnClickListener(new LinkAccountClickListener(this, 0));
        binding.btnAuthHelp.setOnClickListener(new LinkAccountClickListener(this, 1));
        binding.btnAdvanced.setOnClickListener(new LinkAccountClickListener(this, 2));
        binding.btnAdd.setOnClickListener(new LinkAccountClickListener(this, 3));
    }
}
