/*
 * Launch screen that shows the version and then runs StepProcessor's pre-check, whose listener
 * either starts loading or asks for privacy consent first. startLoadingAnimation creates the 0 to
 * 100 progress animator, wires its update and end listeners, starts the loading step and then runs
 * the animator. enterHome leaves for HomeActivity and closes this screen.
 */
package com.teldalor.wangdianmailer.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.databinding.PageWelcomeLaunchBinding;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

/**
 * 启动页：显示版本与加载进度，预检查（含隐私政策）通过后进入首页。
 */
public class LaunchActivity extends RootActivity {
    public PageWelcomeLaunchBinding binding;
    /**
     * Created by startLoadingAnimation; null until then, so the splash listeners check it first.
     */
    public ValueAnimator progressAnimator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageWelcomeLaunchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The version string comes from a string resource formatted into splash_version, not from
        // package info.
        binding.versionText.setText(getString(R.string.splash_version, getString(R.string.app_version)));

        // 预检查结束后由 SplashPreCheckListener 决定开始加载或先弹出隐私政策
        StepProcessor.stepPreCheckLoading(this, new SplashPreCheckListener(this));
    }

    public final void startLoadingAnimation() {
        // ofInt: SplashAnimatorUpdateListener reads Integer values from 0 to 100.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        // The default interpolator eases in and out, but it still passes 50 at the one-second mark
        // of the 2000 ms run.
        progressAnimator.setDuration(2000);
        progressAnimator.addUpdateListener(new SplashAnimatorUpdateListener(this));
        progressAnimator.addListener(new SplashAnimatorEndListener(this));
        StepProcessor.stepStartLoading(this, new SplashRemoveProgressListener(this));
        progressAnimator.start();
    }

    /**
     * Cancelling the animator reports both cancel and end, so this can be reached twice; only the
     * first call opens the home screen.
     */
    public static void enterHome(LaunchActivity activity) {
        if (activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
