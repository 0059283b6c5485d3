/*
 * Handles the result of an attribution query. It stores the returned bean in FkManager's shared
 * static state and may switch ads off through AdManager, based on the bm count and the risk
 * config. It then records whether attribution was found. When retried is set and ads are not
 * blocked, an unattributed result or an error posts FkManager.MSG_QUERY to FkManager.sQueryHandler
 * 800 ms later, so querying repeats until attribution arrives or blocking starts.
 */
package ads.adjust;

import android.text.TextUtils;

import com.xiaozhou.gremorelib.AdManager;
import com.xiaozhou.gremorelib.fk.bean.AdjustBean;
import com.xiaozhou.gremorelib.fk.bean.DataResponse;
import com.xiaozhou.gremorelib.fk.bean.FkBean;
import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.oututils.DebugPrint;

import callback.FkResponseListener;
import logging.AdLogger;

public final class AdjustResponseHandler implements FkResponseListener {
    // when true, another query is scheduled unless risk control blocked ads
    public boolean retried;
    @Override
    public void onAdjustResult(DataResponse dataResponse) {
        // The shared bean is overwritten on every result, with null when the response carries no
        // data, and the steps below read it back from FkManager.
        FkManager.sCurrentAdjustBean = (AdjustBean) dataResponse.data;
        if (FkManager.sCurrentAdjustBean != null) {
            FkManager.sCurrentAdjustBean.toString();
            AdLogger.trace("AdjustProcess");
        }
        int times;
        if (FkManager.sCurrentAdjustBean != null && !TextUtils.isEmpty(FkManager.sCurrentAdjustBean.bm)) {
            try {
                // A non-numeric bm throws NumberFormatException, which is caught below; the block
                // check is then skipped and handling goes on to the attribution step.
                times = Integer.parseInt(FkManager.sCurrentAdjustBean.bm);
                // With a loaded risk config that has an organic section, the limit is that
                // section's bmTimesLimit, otherwise it is -1. For example, bmTimesLimit 3 with bm
                // "2" blocks ads and bm "4" does not. Without that config, only a bm of -1 or
                // lower blocks.
                if (FkManager.isGetRiskConfig() && FkManager.sRiskConfig.organic != null) {
                    FkBean part = FkManager.sRiskConfig.organic;
                    if (times <= part.bmTimesLimit) {
                        FkManager.sRiskBlocked = true;
                        AdManager.forceSetOpen(AdManager.AD_CLOSE_LEVEL, "BM\u672a\u5230\u6b21\u6570");
                    }
                } else {
                    if (times <= -1) {
                        FkManager.sRiskBlocked = true;
                        AdManager.forceSetOpen(AdManager.AD_CLOSE_LEVEL, "BM\u672a\u5230\u6b21\u6570");
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // When the query is unattributed, attribution is marked false. Review mode 1 in the risk
        // config also sets the block flag, and a block flag set here or above suppresses the
        // retry.
        if (FkManager.isUnattributed()) {
            DebugPrint.d("AdjustProcess", "\u540e\u7aef\u672a\u5f52\u56e0\u5230\u7ed3\u679c");
            FkManager.setAttributed(false);
            if (FkManager.isGetRiskConfig() && FkManager.sRiskConfig.reviewMode == 1) {
                FkManager.sRiskBlocked = true;
            }
            if (retried && !FkManager.sRiskBlocked) {
                FkManager.sQueryHandler.sendEmptyMessageDelayed(FkManager.MSG_QUERY, 800L);
            }
        } else {
            DebugPrint.d("AdjustProcess", "\u540e\u7aef\u5f52\u56e0\u5230\u4e86\u7ed3\u679c------>" + FkManager.sCurrentAdjustBean.activation_type);
            // An attributed result posts no further query.
            FkManager.setAttributed(true);
        }
    }

    @Override
    public void onAdjustError(String error) {
        AdLogger.trace("AdjustProcess");
        // A failed request counts as unattributed, but unlike onAdjustResult it leaves the stored
        // bean alone and does not check review mode before retrying.
        FkManager.setAttributed(false);
        if (this.retried && !FkManager.sRiskBlocked) {
            FkManager.sQueryHandler.sendEmptyMessageDelayed(FkManager.MSG_QUERY, 800);
        }
    }
}
