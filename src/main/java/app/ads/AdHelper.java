/*
 * Keeps the ad objects, loading flags and show times as static fields shared across the app, and
 * adds helpers that use them. SDK callbacks fill and clear these fields. The three show methods
 * hand a full-screen ad to one private routine, which attaches a VideoAdInteractionListener
 * carrying the caller's callback and a slot index before it shows the ad. An instance only wraps
 * an AdEventCallback, so a load result can be reported as true or false. showPrivacyDialog builds
 * a consent dialog that cannot be cancelled, with policy titles in its hint text that can be
 * clicked.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.teldalor.wangdianmailer.R;
import com.teldalor.wangdianmailer.activity.BrowseActivity;
import com.teldalor.wangdianmailer.activity.PrivacyConsentCallback;
import com.teldalor.wangdianmailer.databinding.DlgPrivacyPolicyBinding;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xiaozhou.gremorelib.AdEventCallback;

import ad.shower.VideoAdInteractionListener;
import config.PolicyUrls;

/**
 * Shared ad slots, loading flags and show times that the SDK callbacks fill and clear.
 */
public final class AdHelper {
    // 开屏: coldSplashAd 风控开屏, normalSplashAd 第二开屏, splashAd 主开屏
    public static CSJSplashAd coldSplashAd;
    public static CSJSplashAd normalSplashAd;
    public static CSJSplashAd splashAd;
    public static boolean splashLoadingFlag;
    public static boolean splashShowingFlag;

    // 全屏/激励: 待展示的广告和展示后缓存待释放的广告
    public static TTFullScreenVideoAd fullInterstitialAd;
    public static TTFullScreenVideoAd fullAdCache;
    public static TTFullScreenVideoAd secondFullScreenAd;
    public static TTFullScreenVideoAd firstFullScreenAd;
    public static TTFullScreenVideoAd riskFullAd;
    public static TTFullScreenVideoAd riskFullAdCache;
    public static TTRewardVideoAd rewardVideoAd;
    public static boolean intLoading;
    public static boolean fullIntLoading;
    public static boolean rewardLoading;
    public static boolean fkInterstitialLoading;

    // 展示时间: lastAdTime 第二全屏, fullIntShowTime 全屏, timeStamp 风控全屏
    public static long lastAdTime;
    public static long fullIntShowTime;
    public static long timeStamp;

    // riskSplashHelper 等风控开屏加载结果, secondSplashHelper 等第二开屏
    public static AdHelper riskSplashHelper;
    public static AdHelper secondSplashHelper;

    /**
     * May be null, in which case both load methods do nothing and the load result is dropped.
     */
    public final AdEventCallback callback;

    public AdHelper(AdEventCallback callback) {
        this.callback = callback;
    }

    /**
     * Both load methods report through the same onAdLoadEnd and differ only in the flag: true
     * here, false in onLoadFail.
     */
    public void onLoadSuccess() {
        if (callback != null) {
            callback.onAdLoadEnd(true);
        }
    }

    public void onLoadFail() {
        if (callback != null) {
            callback.onAdLoadEnd(false);
        }
    }

    /**
     * The three show methods differ only in the slot and the index: fullInterstitialAd with 1,
     * secondFullScreenAd with 0, and riskFullAd with 3, which the listener treats as risk-control
     * because it is neither 0 nor 1.
     */
    public static void showFullInterstitial(Activity activity, AdEventCallback callback) {
        show(fullInterstitialAd, activity, callback, 1);
    }

    public static void showSecondFullInterstitial(Activity activity, AdEventCallback callback) {
        show(secondFullScreenAd, activity, callback, 0);
    }

    public static void showRiskFullInterstitial(Activity activity, AdEventCallback callback) {
        show(riskFullAd, activity, callback, 3);
    }

    // index 同 VideoAdInteractionListener: 0 第二全屏, 1 全屏, 其余风控全屏
    private static void show(TTFullScreenVideoAd ad, Activity activity, AdEventCallback callback, int index) {
        // An empty slot shows nothing and never calls the callback, so a caller waiting on it gets
        // no event.
        if (ad == null) {
            return;
        }
        // The listener is set before the ad is shown, so the earliest playback events already
        // reach the caller's callback.
        ad.setFullScreenVideoAdInteractionListener(new VideoAdInteractionListener(callback, index));
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * 隐私政策弹窗：同意、不同意交给回调；提示语中的协议标题可点击，在 BrowseActivity 中打开。
     */
    public static void showPrivacyDialog(Activity activity, PrivacyConsentCallback callback) {
        DlgPrivacyPolicyBinding binding = DlgPrivacyPolicyBinding.inflate(activity.getLayoutInflater());
        // setCancelable(false) means back presses and outside taps do not close the dialog, so
        // only the two buttons can end it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();

        String hint = activity.getString(R.string.privacy_agree_hint);
        SpannableString text = new SpannableString(hint);
        // Each pair is a title that may appear in the hint plus the URL opened when that title is
        // tapped; the order does not matter because each title is searched for on its own.
        String[][] links = {
                {activity.getString(R.string.user_agreement_title), PolicyUrls.userAgreementUrl()},
                {activity.getString(R.string.privacy_policy_title), PolicyUrls.privacyPolicyUrl()},
                {activity.getString(R.string.third_party_title), PolicyUrls.thirdPartyUrl()},
        };
        for (String[] link : links) {
            // indexOf finds only the first occurrence, and a title that is not in the hint gets no
            // span; for a title at index 5 with length 4, the span covers index 5 up to, but not
            // including, 9.
            int start = hint.indexOf(link[0]);
            if (start < 0) continue;
            // The enhanced-for variable is effectively final, so each anonymous span captures its
            // own title and URL pair.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(activity, BrowseActivity.class);
                    // BrowseActivity receives the same title shown in the hint, together with the
                    // URL, under the extras title and url.
                    intent.putExtra("title", link[0]);
                    intent.putExtra("url", link[1]);
                    activity.startActivity(intent);
                }
            }, start, start + link[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The binding checks these views but keeps no fields for them.
        View root = binding.getRoot();
        TextView agreementHint = root.findViewById(R.id.tvAgreementHint);
        agreementHint.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // titles would open nothing.
        agreementHint.setMovementMethod(LinkMovementMethod.getInstance());

        root.findViewById(R.id.btnAgree).setOnClickListener(v -> {
            // Each button dismisses the dialog before calling the callback, so the dialog is
            // already closed when the callback runs, even if the callback finishes the activity.
            dialog.dismiss();
            callback.onAgree();
        });
        root.findViewById(R.id.btnDisagree).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onDisagree();
        });
        dialog.show();
    }
}
