/*
 * Decides what happens when the splash progress animation stops. A cancel always goes home, while
 * a normal end either goes home or starts one more 4000 ms run, depending on StepProcessor's
 * splash-load flag.
 */
package com.teldalor.wangdianmailer.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.xiaozhou.gremorelib.outmanager.StepProcessor;

public final class SplashAnimatorEndListener extends AnimatorListenerAdapter {

    public final LaunchActivity activity;

    public SplashAnimatorEndListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        LaunchActivity.enterHome(activity);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (StepProcessor.isSplashLoadEnd()) {
            LaunchActivity.enterHome(activity);
        } else {
            // The restart resets the bar width to 0 and sets the flag, so the next run begins from
            // an empty bar, and its end is checked against isSplashLoadEnd again.
            activity.progressAnimator.setDuration(4000);
            activity.progressAnimator.setRepeatCount(0);
            activity.progressAnimator.start();
            StepProcessor.setSplashLoadEnd();
            ViewGroup.LayoutParams lp = activity.binding.progressBar.getLayoutParams();
            lp.width = 0;
            activity.binding.progressBar.requestLayout();
        }
    }
}
