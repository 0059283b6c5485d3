// Stand-in for the ad SDK's StepProcessor: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;

/** The SDK's steps around splash, home and web pages; it keeps their state and shows no ad. */
public final class StepProcessor {
    public interface IPreCheckLoading {
        void onFinish();

        void onProgress(int progress);
    }

    public static boolean debug;
    private static boolean splashLoadEnd;
    public static IRemoveProgressListener removeProgressListener;
    public static IPolicyDialogCallback policyCallback;
    public static int homeTab;
    public static WebView webPage;

    public static boolean isDebug() {
        return debug;
    }

    // 预检没有要等的:在主线程报 100% 后结束
    public static void stepPreCheckLoading(Activity activity, IPreCheckLoading listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onProgress(100);
            listener.onFinish();
        });
    }

    // SDK 在开屏广告展示时调用它;这里没有广告
    public static void stepStartLoading(Activity activity, IRemoveProgressListener listener) {
        removeProgressListener = listener;
    }

    // 没有开屏广告可等,加载即结束
    public static void stepLoadingCheck(Activity activity, ViewGroup container, ISplashListener listener) {
        setSplashLoadEnd();
    }

    public static boolean isSplashLoadEnd() {
        return splashLoadEnd;
    }

    public static void setSplashLoadEnd() {
        splashLoadEnd = true;
    }

    public static void stepInitHome(Activity activity, IPolicyDialogCallback callback) {
        policyCallback = callback;
    }

    // SDK 的退出步骤:结束首页
    public static void stepHomeBack(Activity activity) {
        activity.finish();
    }

    public static void stepDestroyHome() {
        policyCallback = null;
    }

    public static void stepHomeIntent(Activity activity) {
        // the SDK would re-check its home ads here; there are none
    }

    public static void stepStopHome() {
        // the SDK would pause its home ads here; there are none
    }

    public static void stepHomeChangeTab(Activity activity, int position) {
        homeTab = position;
    }

    public static void stepListenerWebPage(WebView webView) {
        webPage = webView;
    }

    public static void stepWebPageEnd() {
        webPage = null;
    }
}
