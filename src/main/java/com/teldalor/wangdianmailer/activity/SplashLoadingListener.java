/*
 * Lets the loading logic control the splash progress animator, by pausing, resuming or cancelling
 * it, or by showing the privacy dialog.
 */
package com.teldalor.wangdianmailer.activity;

import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;

import app.ads.AdHelper;

public final class SplashLoadingListener extends ISplashListener {

    public final LaunchActivity activity;

    public SplashLoadingListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showRisk2PrivacyDialog() {
        // Passes true to PrivacyConsentCallback, where the pre-check path passes false.
        AdHelper.showPrivacyDialog(activity, new PrivacyConsentCallback(activity, true));
    }

    @Override
    public void cancelProgressLoading() {
        // Each control method skips a null animator, so a call made before the animator exists
        // does nothing.
        if (activity.progressAnimator != null) {
            activity.progressAnimator.cancel();
        }
    }

    @Override
    public void pauseProgressLoading() {
        if (activity.progressAnimator != null) {
            activity.progressAnimator.pause();
        }
    }

    @Override
    public void resumeProgressLoading() {
        if (activity.progressAnimator != null) {
            activity.progressAnimator.resume();
        }
    }
}
