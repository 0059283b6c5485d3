/*
 * One class implements many SDK listener interfaces, and the int mode fixed at construction picks
 * which flow each callback serves. For data responses and adjust errors, mode 1 handles the risk
 * config, mode 2 the adjust bean and attribution, and other modes the feed event config. Results
 * go into static fields of FkManager, and some are saved as JSON through SPUtils. For ads, modes
 * 11 and 13 and the default branch put full-screen video results into different AdHelper static
 * slots and clear the matching loading flags, while splash callbacks split on mode 12 against the
 * default. State is shared only through static fields of FkManager, AdHelper and AdLogger, never
 * through instance fields.
 */
package app.ads.callback;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.reyun.solar.engine.DeepLinkCallBack;
import com.reyun.solar.engine.OnAttributionListener;
import com.reyun.solar.engine.OnInitializationCallback;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.DeeplinkInfo;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.xiaozhou.gremorelib.AdManager;
import com.xiaozhou.gremorelib.feedevent.FeedAsConfig;
import com.xiaozhou.gremorelib.fk.bean.AdjustBean;
import com.xiaozhou.gremorelib.fk.bean.DataResponse;
import com.xiaozhou.gremorelib.fk.bean.FkInfoConfig;
import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.fk.utils.ReasonUtils;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.xiaozhou.gremorelib.oututils.DebugPrint;
import com.xiaozhou.gremorelib.oututils.SPUtils;

import app.ads.AdHelper;

import fk.FkResponseListener;
import callback.StringResultListener;
import logging.AdLogger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 广告回调统一处理类
 */
public final class AdCallbackHandler implements
        FkResponseListener,
        Callback,
        OnGetOaidListener,
        NativeExpressMediaListener,
        StringResultListener,
        TTAdNative.FullScreenVideoAdListener,
        TTAdNative.CSJSplashAdListener,
        DeepLinkCallBack,
        OnAttributionListener,
        OnInitializationCallback {

    /**
     * Filled lazily by getInstance with a mode-0 handler; handlers built directly with other modes
     * are not kept here.
     */
    public static AdCallbackHandler instance;
    /**
     * Values tested across the callbacks are 1, 2, 8, 11, 12 and 13; any other value, including
     * the 0 used by getInstance, takes each switch's default branch.
     */
    public final int mode;

    public AdCallbackHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Synchronized so that concurrent first calls create only one handler; the returned handler
     * has mode 0 and so runs every default branch.
     */
    public static synchronized AdCallbackHandler getInstance() {
        if (instance == null) {
            instance = new AdCallbackHandler(0);
        }
        return instance;
    }

    @Override
    public void onDataResponse(DataResponse response) {
        // Each branch casts response.data to a different type, so the payload type must match the
        // mode or the cast throws ClassCastException.
        switch (mode) {
            case 1:
                // The static field is set first, so the later checks and FkManager.f() read this
                // config, even when it is null.
                FkManager.sRiskConfig = (FkInfoConfig) response.data;
                System.currentTimeMillis();
                AdLogger.log("AdjustProcess");

                FkInfoConfig riskConfig = FkManager.sRiskConfig;
                // The config is saved only when it is non-null and has an organic section;
                // otherwise the stored "risk_config" keeps its previous value.
                if (riskConfig != null && riskConfig.organic != null) {
                    String riskJson = new Gson().toJson(FkManager.sRiskConfig);
                    SPUtils.getInstance().put("risk_config", riskJson);
                    AdLogger.log("AdjustProcess");
                }

                // The debug overrides come after the save, so the stored JSON keeps the server's
                // values. A null payload leaves nothing to override.
                if (StepProcessor.isDebug() && FkManager.sRiskConfig != null) {
                    FkManager.sRiskConfig.reviewMode = 0;
                    FkManager.sRiskConfig.backShowMode = 0;
                    FkManager.sRiskConfig.preRiskFlag = 1;
                }
                // Runs on every path of this branch, after the save and any debug overrides.
                FkManager.f();
                return;

            case 2:
                FkManager.sCurrentAdjustBean = (AdjustBean) response.data;
                // With no organic limit the limit stays -1, so only a negative bm count blocks;
                // with a limit of 5, bm "3" gives 3 <= 5 and blocks, while bm "6" does not.
                int bmTimesLimit = -1;
                if (FkManager.sCurrentAdjustBean != null && !TextUtils.isEmpty(FkManager.sCurrentAdjustBean.bm)) {
                    // A non-numeric bm throws NumberFormatException, which is caught and printed,
                    // leaving the block flag and the ad level unchanged.
                    try {
                        int bmCount = Integer.parseInt(FkManager.sCurrentAdjustBean.bm);
                        // The organic limit is read only when isGetRiskConfig() reports a config
                        // and organic is present.
                        if (FkManager.isGetRiskConfig() && FkManager.sRiskConfig.organic != null) {
                            bmTimesLimit = FkManager.sRiskConfig.organic.bmTimesLimit;
                        }
                        if (bmCount <= bmTimesLimit) {
                            // The block flag is set together with forcing the ad level to
                            // AD_CLOSE_LEVEL, with a reason string.
                            FkManager.sRiskBlocked = true;
                            AdManager.forceSetOpen(AdManager.AD_CLOSE_LEVEL, "BM未到次数");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (FkManager.sCurrentAdjustBean != null) {
                    FkManager.sCurrentAdjustBean.toString();
                    AdLogger.log("AdjustProcess");
                }

                // The else branch reads activation_type from sCurrentAdjustBean, so it depends on
                // isUnattributed() being true whenever the bean is null.
                if (FkManager.isUnattributed()) {
                    DebugPrint.d("AdjustProcess", "后端未归因到结果");
                    FkManager.setAttributed(false);
                } else {
                    DebugPrint.d("AdjustProcess", "后端归因到了结果------>" + FkManager.sCurrentAdjustBean.activation_type);
                    FkManager.setAttributed(true);
                }
                return;

            default:
                // Any other mode receives the feed event config, which is stored statically before
                // the validity check.
                FkManager.q = (FeedAsConfig) response.data;
                if (FkManager.q != null && FkManager.q.isValid()) {
                    new Gson().toJson(FkManager.q);
                    AdLogger.log("AdjustProcess1");
                    String json = new Gson().toJson(FkManager.q);
                    // This key is the fallback that onAdjustError reads back when the feed request
                    // fails.
                    SPUtils.getInstance().put("keySaveFeedEvent", json);
                }
                // Runs whether or not the config was valid and saved, the same as on the error
                // path.
                FkManager.a();
                return;
        }
    }

    /**
     * Each mode clears the same loading flag that its load-success branch clears, so a failed load
     * also ends the loading state.
     */
    @Override
    public void onError(int error, String message) {
        switch (mode) {
            case 11:
                AdLogger.log("SecondFullInterstitialShower");
                AdHelper.intLoading = false;
                break;
            case 13:
                AdLogger.log("FullInterstitialShower");
                AdHelper.fullIntLoading = false;
                break;
            default:
                AdLogger.log("RiskFullIntShower");
                AdHelper.fkInterstitialLoading = false;
                break;
        }
    }

    /**
     * The no-argument cache callback does nothing; cached ads are stored by the overload that
     * receives the ad.
     */
    @Override
    public void onFullScreenVideoCached() {
        switch (mode) {
            case 11:
                break;
            case 13:
                break;
            default:
                break;
        }
    }

    /**
     * Mode 11 only clears its flag here and stores its ad when it is cached; mode 13 and the
     * default branch store the ad now and again on cache.
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        switch (mode) {
            case 11:
                AdLogger.log("SecondFullInterstitialShower");
                AdHelper.intLoading = false;
                break;
            case 13:
                AdLogger.log("FullInterstitialShower");
                AdHelper.fullInterstitialAd = ad;
                AdHelper.fullIntLoading = false;
                break;
            default:
                AdLogger.log("RiskFullIntShower");
                AdHelper.riskFullAd = ad;
                AdHelper.fkInterstitialLoading = false;
                break;
        }
    }

    /**
     * Mode 12 and the default branch each use their own flag, ad slot and helper; each helper is
     * null-checked because it may not be set.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        switch (mode) {
            case 12:
                AdHelper.splashShowingFlag = false;
                AdHelper.normalSplashAd = ad;
                AdHelper secondSplashHelper = AdHelper.secondSplashHelper;
                if (secondSplashHelper != null) secondSplashHelper.onLoadSuccess();
                AdLogger.log("devtest");
                break;
            default:
                AdHelper.splashLoadingFlag = false;
                AdHelper.coldSplashAd = ad;
                AdHelper riskSplashHelper = AdHelper.riskSplashHelper;
                if (riskSplashHelper != null) riskSplashHelper.onLoadSuccess();
                AdLogger.log("RiskSplashShower");
                break;
        }
    }

    /**
     * Render success needs no handling in either branch.
     */
    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        switch (mode) {
            case 12:
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors the success path: the same flag is cleared and the same helper is told of the
     * failure, but no ad is stored.
     */
    @Override
    public void onSplashLoadFail(CSJAdError error) {
        switch (mode) {
            case 12:
                AdHelper.splashShowingFlag = false;
                AdHelper secondSplashHelper = AdHelper.secondSplashHelper;
                if (secondSplashHelper != null) secondSplashHelper.onLoadFail();
                error.getMsg();
                AdLogger.log("devtest");
                break;
            default:
                AdHelper.splashLoadingFlag = false;
                AdHelper riskSplashHelper = AdHelper.riskSplashHelper;
                if (riskSplashHelper != null) riskSplashHelper.onLoadFail();
                error.getCode(); error.getMsg();
                AdLogger.log("RiskSplashShower");
                break;
        }
    }

    /**
     * Render failure is only logged; flags, stored ads and helpers are left as they were.
     */
    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        switch (mode) {
            case 12:
                error.getCode(); error.getMsg();
                AdLogger.log("SecondSplashShower");
                break;
            default:
                error.getCode(); error.getMsg();
                AdLogger.log("RiskSplashShower");
                break;
        }
    }

    /**
     * Mode 8 returns an empty string; every other mode uses Object's default text.
     */
    @Override
    public String toString() {
        switch (mode) {
            case 8: return "";
            default: return super.toString();
        }
    }

    private void resetState() {}
    private void releaseResources() {}
    private void bindSplashAd(CSJSplashAd ad) {}
    private void unbindSplashAd(CSJSplashAd ad) {}
    private final void resetCache() {}

    /**
     * A failed Retrofit call is only logged under the "reportSelfLog" tag; onResponse ignores
     * successful calls.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        DebugPrint.d("reportSelfLog", "oaid = " + throwable.getCause() + ";" + throwable.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {}

    @Override
    public void onGetOaid(String oaid) {
        // The OAID is passed with a fixed second argument of 1 to start the adjust task.
        FkManager.setOriginOaidAndStartAdjustTask(oaid, 1);
    }

    /**
     * None of the native express video callbacks takes any action.
     */
    @Override
    public void onVideoInit(NativeExpressADView view) {}

    @Override
    public void onVideoLoading(NativeExpressADView view) {}

    @Override
    public void onVideoCached(NativeExpressADView view) {}

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {}

    @Override
    public void onVideoStart(NativeExpressADView view) {}

    @Override
    public void onVideoPause(NativeExpressADView view) {}

    @Override
    public void onVideoComplete(NativeExpressADView view) {}

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {}

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {}

    @Override
    public void onVideoPageClose(NativeExpressADView view) {}

    @Override
    public void onAttributionSuccess(JSONObject attribution) {
        // Three guards stop on a null object, a missing key or a JSON null value; only then is the
        // channel set and FkManager notified.
        if (attribution == null) return;
        if (!attribution.has("channel_name")) return;
        if (attribution.isNull("channel_name")) return;
        AdLogger.channelName = attribution.optString("channel_name", "自然量");
        FkManager.notifySuccessChannel();
    }

    @Override
    public void onAttributionFail(int error) {}

    @Override
    public void onReceived(int deeplinkSource, DeeplinkInfo deeplinkInfo) {}

    @Override
    public void onInitializationCompleted(int code) {
        // Only code 0 marks SolarEngine as initialized, and the flag is set before the immediate
        // event report.
        if (code == 0) {
            AdLogger.solarEngineInitialized = true;
            SolarEngineManager.getInstance().reportEventImmediately();
        }
    }

    @Override
    public void onAdjustError(String error) {
        // The modes match onDataResponse, so each error falls back within the same flow that its
        // request would have handled.
        switch (mode) {
            case 1:
                AdLogger.log("AdjustProcess");
                FkManager.n = false;
                FkManager.p = 2;
                int level;
                // On a risk config failure, ReasonUtils.isBaidu() chooses AD_FULL_LEVEL; every
                // other case uses AD_CLOSE_LEVEL and also sets FkManager.o to true.
                if (ReasonUtils.isBaidu()) {
                    level = AdManager.AD_FULL_LEVEL;
                } else {
                    FkManager.o = true;
                    level = AdManager.AD_CLOSE_LEVEL;
                }

                AdManager.setAdOpenLevel(level, "连接服务器失败");
                break;

            case 2:
                AdLogger.log("AdjustProcess");
                // A failed adjust request is treated the same as an unattributed result.
                FkManager.setAttributed(false);
                break;

            default:
                AdLogger.log("AdjustProcess1");
                // Restores the feed config last saved by onDataResponse; an empty string leaves
                // FkManager.q unchanged, and FkManager.a() runs either way.
                String keyFeedJson = SPUtils.getInstance().getString("keySaveFeedEvent", "");
                if (!TextUtils.isEmpty(keyFeedJson)) {
                    FkManager.q = new Gson().fromJson(keyFeedJson, FeedAsConfig.class);
                }
                FkManager.a();
                break;
        }
    }

    /**
     * Each mode stores the cached ad in its own AdHelper slot; for mode 13 and the default branch
     * this overwrites the ad stored at load time.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        switch (mode) {
            case 11:
                AdLogger.log("SecondFullInterstitialShower");
                AdHelper.secondFullScreenAd = ad;
                break;
            case 13:
                AdLogger.log("FullInterstitialShower");
                AdHelper.fullInterstitialAd = ad;
                break;
            default:
                AdLogger.log("RiskFullIntShower");
                AdHelper.riskFullAd = ad;
                break;
        }
    }

}
