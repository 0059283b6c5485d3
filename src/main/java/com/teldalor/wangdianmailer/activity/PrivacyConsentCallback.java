/*
 * Handles the consent result on the launch screen: agreeing records consent and then starts or
 * resumes loading, while disagreeing closes the screen.
 */
package com.teldalor.wangdianmailer.activity;

import com.xiaozhou.gremorelib.fk.manager.FkManager;

/**
 * 隐私政策弹窗的回调（启动页）。
 * fromLoading false: shown by the pre-check, so agreeing starts the loading animation.
 * fromLoading true: shown again during loading, so agreeing resumes the paused animation.
 */
public final class PrivacyConsentCallback {

    public final LaunchActivity activity;
    public final boolean fromLoading;

    public PrivacyConsentCallback(LaunchActivity activity, boolean fromLoading) {
        this.activity = activity;
        this.fromLoading = fromLoading;
    }

    public void onAgree() {
        // The choice is kept, so later launches skip the dialog.
        FkManager.setPrivacyAgreed();
        if (!fromLoading) {
            activity.startLoadingAnimation();
        } else if (activity.progressAnimator != null) {
            activity.progressAnimator.resume();
        }
    }

    public void onDisagree() {
        // Consent is not recorded here; finishing LaunchActivity ends the launch without loading.
        activity.finish();
    }
}
