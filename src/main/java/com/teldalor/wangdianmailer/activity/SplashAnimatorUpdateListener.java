/*
 * Runs on every frame of the splash animation: it sizes the progress bar, shows the percentage and
 * device text, and asks StepProcessor to check loading, passing a new SplashLoadingListener each
 * time.
 */
package com.teldalor.wangdianmailer.activity;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.teldalor.wangdianmailer.R;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

public final class SplashAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LaunchActivity activity;

    public SplashAnimatorUpdateListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to int, so progressAnimator must animate integer values,
        // which are read as a percentage.
        int progress = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams lp = activity.binding.progressBar.getLayoutParams();
        // The width is a share of the parent's width; a 1000 px parent at 37 gives 370 px.
        lp.width = (int) (((View) activity.binding.progressBar.getParent()).getWidth() * progress / 100f);
        activity.binding.progressBar.requestLayout();
        activity.binding.progressText.setText(activity.getString(R.string.splash_loading, progress));
        // The device text changes only when getSsid returns non-empty text.
        if (!TextUtils.isEmpty(OutCommProcessor.getSsid())) {
            activity.binding.tvDevInfo.setText(OutCommProcessor.getSsid());
        }
        StepProcessor.stepLoadingCheck(activity, activity.binding.adContainer,
                new SplashLoadingListener(activity));
    }
}
