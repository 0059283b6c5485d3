// Stand-in for the ad SDK's FkManager (risk control and attribution): no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.fk.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaozhou.gremorelib.feedevent.FeedAsConfig;
import com.xiaozhou.gremorelib.fk.bean.AdjustBean;
import com.xiaozhou.gremorelib.fk.bean.FkInfoConfig;
import com.xiaozhou.gremorelib.oututils.SPUtils;

import ads.adjust.FkMessageHandler;

/** Holds the risk-control state the app's reply handlers read and write. */
public final class FkManager {
    public static final int MSG_QUERY = 1;
    // 归因查询轮询,MSG_QUERY 由 FkMessageHandler 处理
    public static Handler sQueryHandler = new FkMessageHandler(Looper.getMainLooper());

    public static AdjustBean sCurrentAdjustBean;
    public static FkInfoConfig sRiskConfig;
    public static boolean sRiskBlocked;
    public static boolean sAttributed;
    public static boolean sQueryDone;
    // 没有服务器:查询只计数
    public static int sQueryCount;
    public static String sOaid;
    public static int sOaidSource;
    public static int sPendingChecks;
    public static FeedAsConfig q;
    // risk-config request state, written by its failure path: n ok flag, p 2 = failed, o ads closed
    public static boolean n = true;
    public static int p;
    public static boolean o;
    public static boolean sRiskConfigHandled;
    public static boolean sFeedConfigHandled;
    public static boolean sChannelNotified;

    public static boolean isGetRiskConfig() {
        return sRiskConfig != null;
    }

    public static boolean isUnattributed() {
        return sCurrentAdjustBean == null || TextUtils.isEmpty(sCurrentAdjustBean.activation_type);
    }

    // 归因到结果后不再轮询
    public static void setAttributed(boolean attributed) {
        sAttributed = attributed;
        if (attributed) {
            sQueryDone = true;
        }
    }

    public static void executeQueryTask(boolean retried) {
        sQueryCount++;
    }

    public static void runPendingCheck() {
        sPendingChecks++;
    }

    public static void setOriginOaidAndStartAdjustTask(String oaid, int source) {
        sOaid = oaid;
        sOaidSource = source;
        executeQueryTask(true);
    }

    // 风控配置已处理
    public static void f() {
        sRiskConfigHandled = true;
    }

    // 信息流配置已处理
    public static void a() {
        sFeedConfigHandled = true;
    }

    public static void notifySuccessChannel() {
        sChannelNotified = true;
    }

    public static boolean canGotoStartLoading() {
        return SPUtils.getInstance().getBoolean("privacy_agreed", false);
    }

    public static void setPrivacyAgreed() {
        SPUtils.getInstance().put("privacy_agreed", true);
    }
}
