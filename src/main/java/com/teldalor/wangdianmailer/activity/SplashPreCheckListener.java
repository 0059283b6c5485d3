/*
 * Reports the pre-check stage of the splash. Progress updates move the same bar and label that
 * SplashAnimatorUpdateListener uses. On finish, FkManager.canGotoStartLoading decides between
 * starting the loading animation and showing the privacy dialog first.
 */
package com.teldalor.wangdianmailer.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.teldalor.wangdianmailer.R;
import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import app.ads.AdHelper;

public final class SplashPreCheckListener implements StepProcessor.IPreCheckLoading {

    public final LaunchActivity activity;

    public SplashPreCheckListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Either loading starts at once or the privacy dialog shows first. This path passes false
        // to PrivacyConsentCallback; SplashLoadingListener passes true.
        if (FkManager.canGotoStartLoading()) {
            activity.startLoadingAnimation();
        } else {
            AdHelper.showPrivacyDialog(activity, new PrivacyConsentCallback(activity, false));
        }
    }

    @Override
    public void onProgress(int progress) {
        ViewGroup.LayoutParams lp = activity.binding.progressBar.getLayoutParams();
        // This is the same formula as the animation path, the parent width times progress over
        // 100; for example, 500 px at 40 gives 200 px.
        lp.width = (int) (((View) activity.binding.progressBar.getParent()).getWidth() * progress / 100f);
        activity.binding.progressBar.requestLayout();
        activity.binding.progressText.setText(activity.getString(R.string.splash_loading, progress));
        // Unlike the animation path, the device text is filled only while the field is still
        // empty, so a later pre-check update never replaces it.
        if (TextUtils.isEmpty(activity.binding.tvDevInfo.getText())) {
            activity.binding.tvDevInfo.setText(OutCommProcessor.getSsid());
        }
    }
}
