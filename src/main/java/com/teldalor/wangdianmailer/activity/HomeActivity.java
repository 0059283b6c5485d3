/*
 * Main screen hosting four fragment pages in a ViewPager2 that is driven only by the bottom
 * navigation bar. System-bar insets pad the root view, and a separate listener pads the bottom
 * bar. The page-change callback and the nav listener link pager and bar. The policy dialog, back
 * press, new intents, stop and destroy are all passed to StepProcessor.
 */
package com.teldalor.wangdianmailer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.teldalor.wangdianmailer.databinding.PageHomeHubBinding;
import com.teldalor.wangdianmailer.fragment.AccountsFragment;
import com.teldalor.wangdianmailer.fragment.MsgListFragment;
import com.teldalor.wangdianmailer.fragment.PrefsFragment;
import com.teldalor.wangdianmailer.fragment.TplListFragment;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import config.PolicyUrls;

public class HomeActivity extends RootActivity {
    public PageHomeHubBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageHomeHubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 处理窗口插入
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The bar's own bottom padding is read before any insets arrive and is passed as the base
        // value to the bar's insets listener.
        int defaultPadding = binding.bottomNav.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNav, new InsetsPaddingListener(defaultPadding, 0));

        // 设置ViewPager2
        Fragment[] fragments = new Fragment[]{
                new MsgListFragment(),
                new TplListFragment(),
                new AccountsFragment(),
                new PrefsFragment()
        };
        HomePagerAdapter adapter = new HomePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only when the code selects them, such as from a
        // bottom-nav tap.
        binding.viewPager.setUserInputEnabled(false);
        // A limit of 4 with four pages keeps every fragment alive once created, so switching tabs
        // does not recreate them.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.registerOnPageChangeCallback(new HomePageChangeCallback(this));

        // 设置底部导航栏
        binding.bottomNav.setOnItemSelectedListener(new HomeNavItemSelectedListener(this));

        // The policy links open BrowseActivity with a title and address, and cancelling the dialog
        // closes the home screen.
        StepProcessor.stepInitHome(this, new IPolicyDialogCallback() {
            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent(HomeActivity.this, BrowseActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", PolicyUrls.privacyPolicyUrl());
                startActivity(intent);
            }

            @Override
            public void onClickUserPolicy() {
                Intent intent = new Intent(HomeActivity.this, BrowseActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", PolicyUrls.userAgreementUrl());
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back does not finish the screen here; StepProcessor.stepHomeBack
        // decides what happens.
        StepProcessor.stepHomeBack(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StepProcessor.stepDestroyHome();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StepProcessor.stepHomeIntent(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        StepProcessor.stepStopHome();
    }
}
