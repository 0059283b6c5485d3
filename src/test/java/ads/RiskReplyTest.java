/*
 * Walks the risk-control flow with canned Retrofit replies and checks the static state on
 * FkManager and AdManager after each step. It saves a config with a bm limit of 3, runs the OAID
 * lookup that starts the first attribution query, then feeds attribution replies. bm 4 keeps ads
 * open and schedules another query, bm 2 closes ads and stops polling, and an activation type
 * marks the user attributed. An error reply and a data-less config reply in a debug build come
 * last.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.xiaozhou.gremorelib.AdManager;
import com.xiaozhou.gremorelib.fk.bean.AdjustBean;
import com.xiaozhou.gremorelib.fk.bean.DataResponse;
import com.xiaozhou.gremorelib.fk.bean.FkBean;
import com.xiaozhou.gremorelib.fk.bean.FkInfoConfig;
import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.xiaozhou.gremorelib.oututils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.adjust.AdjustResponseHandler;
import ads.adjust.OaidTask;
import ads.adjust.RetrofitAdjustCallback;
import app.ads.callback.AdCallbackHandler;
import callback.FkResponseListener;
import retrofit2.Response;

/** Risk control: config and attribution replies update FkManager; bm within the limit closes ads. */
@RunWith(RobolectricTestRunner.class)
public class RiskReplyTest {

    /**
     * Wraps a DataResponse in a successful Retrofit response; this is HTTP-level success, so
     * retCode still decides the outcome, as the 500 case below shows.
     */
    static Response<DataResponse> reply(int retCode, String retMsg, Object data) {
        DataResponse body = new DataResponse();
        body.retCode = retCode;
        body.retMsg = retMsg;
        body.data = data;
        return Response.success(body);
    }

    /**
     * bm and activation type are both text; an empty activation type is the unattributed case.
     */
    static AdjustBean adjust(String bm, String activationType) {
        AdjustBean bean = new AdjustBean();
        bean.bm = bm;
        bean.activation_type = activationType;
        return bean;
    }

    @Test
    public void repliesDriveRiskState() {
        // All risk state is static, so it is reset first and ads start fully open.
        FkManager.sRiskBlocked = false;
        FkManager.sQueryDone = false;
        FkManager.sQueryCount = 0;
        AdManager.adOpenLevel = AdManager.AD_FULL_LEVEL;

        // The risk config reply is kept and saved.
        FkInfoConfig config = new FkInfoConfig();
        config.organic = new FkBean();
        config.organic.bmTimesLimit = 3;
        new AdCallbackHandler(1).onDataResponse(reply(DataResponse.SUCCESS, "", config).body());
        // The saved JSON is checked by substring, so only the limit field is pinned.
        assertTrue(SPUtils.getInstance().getString("risk_config", "").contains("\"bmTimesLimit\":3"));

        // The OAID lookup hands its id on and starts the attribution query.
        AdvertisingIdClient.info = new AdvertisingIdClient.Info("oaid-7");
        new OaidTask().run();
        assertEquals("oaid-7", FkManager.sOaid);
        assertEquals(1, FkManager.sQueryCount);

        // Unattributed, bm 4 above the limit: ads stay open and the query runs again after 800 ms.
        AdjustResponseHandler handler = new AdjustResponseHandler();
        handler.retried = true;
        RetrofitAdjustCallback call = new RetrofitAdjustCallback(handler, 0);
        call.onResponse(null, reply(DataResponse.SUCCESS, "", adjust("4", "")));
        assertFalse(FkManager.sRiskBlocked);
        // Advancing the main looper by 800 ms runs the re-query posted on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(2, FkManager.sQueryCount);

        // bm 2 within the limit: ads are closed and polling stops.
        call.onResponse(null, reply(DataResponse.SUCCESS, "", adjust("2", "")));
        assertTrue(FkManager.sRiskBlocked);
        assertEquals(AdManager.AD_CLOSE_LEVEL, AdManager.adOpenLevel);
        // The same wait again leaves the count at 2: no further query was posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(2, FkManager.sQueryCount);

        // An attributed reply marks the user attributed.
        call.onResponse(null, reply(DataResponse.SUCCESS, "", adjust("9", "1")));
        assertTrue(FkManager.sAttributed);

        // A non-success reply becomes onAdjustError with the body's retMsg.
        String[] error = new String[1];
        new RetrofitAdjustCallback(new FkResponseListener() {
            @Override
            public void onAdjustResult(DataResponse dataResponse) {
            }

            @Override
            public void onAdjustError(String message) {
                error[0] = message;
            }
        }, 1).onResponse(null, reply(500, "server busy", null));
        assertEquals("server busy", error[0]);

        // A debug build that gets a risk config reply without data is left with no config.
        FkManager.sRiskConfigHandled = false;
        StepProcessor.debug = true;
        // debug is restored in finally, so a failing call cannot leave later tests in debug mode.
        try {
            new AdCallbackHandler(1).onDataResponse(reply(DataResponse.SUCCESS, "", null).body());
        } finally {
            StepProcessor.debug = false;
        }
        assertNull(FkManager.sRiskConfig);
        assertTrue(FkManager.sRiskConfigHandled);
    }
}
