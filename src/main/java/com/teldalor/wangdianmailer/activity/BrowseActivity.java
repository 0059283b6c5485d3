/*
 * Shows a web page inside the app, taking its toolbar title and address from the "title" and "url"
 * intent extras, as HomeActivity does when opening the policy pages. The WebView is set up and
 * loaded once in onCreate and is then handed to StepProcessor. onDestroy calls
 * StepProcessor.stepWebPageEnd to pair with that.
 */
package com.teldalor.wangdianmailer.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.teldalor.wangdianmailer.databinding.PageWebBrowseBinding;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import mail.ToolbarHelper;

public class BrowseActivity extends RootActivity {
    public PageWebBrowseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageWebBrowseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setup(this, binding.layoutHeader);

        // Either extra may be absent: a missing title keeps the layout's default text, and a
        // missing url leaves the WebView blank.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        if (title != null) {
            binding.tvTitle.setText(title);
        }

        binding.btnBack.setOnClickListener(v -> finish());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // A default WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());

        if (url != null) {
            binding.webView.loadUrl(url);
        }

        StepProcessor.stepListenerWebPage(binding.webView);
    }

    @Override
    public final void onBackPressed() {
        // Back walks the page history first and only leaves the screen once there is nothing left
        // to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StepProcessor.stepWebPageEnd();
    }
}
