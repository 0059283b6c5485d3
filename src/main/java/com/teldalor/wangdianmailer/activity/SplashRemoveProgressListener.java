/*
 * Detaches every update listener from the splash progress animator, which stops the per-frame bar
 * and text updates; a null animator is skipped.
 */
package com.teldalor.wangdianmailer.activity;

import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;

public final class SplashRemoveProgressListener extends IRemoveProgressListener {

    public final LaunchActivity activity;

    public SplashRemoveProgressListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void removeProgressListener() {
        if (activity.progressAnimator != null) {
            activity.progressAnimator.removeAllUpdateListeners();
        }
    }
}
