/*
 * Adapts a Retrofit call to FkResponseListener. A failed call or an unusable response goes to
 * onAdjustError, and a body whose retCode equals DataResponse.SUCCESS goes to onAdjustResult.
 * Modes 0 and 1 behave the same. Any other mode skips the HTTP-status check, reports a fixed
 * message on a bad response, skips the trace, and puts a colon between cause and message on
 * failure. With a null listener every outcome is dropped.
 */
package ads.adjust;

import com.xiaozhou.gremorelib.fk.bean.DataResponse;

import callback.FkResponseListener;
import logging.AdLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetrofitAdjustCallback implements Callback {

    // selects how failures and responses are reported
    public final int mode;
    /**
     * May be null, and every branch checks it before use.
     */
    public final FkResponseListener callback;

    public RetrofitAdjustCallback(FkResponseListener fkResponseListener, int mode) {
        this.mode = mode;
        this.callback = fkResponseListener;
    }
    @Override
    public final void onFailure(Call call, Throwable th) {
        // The error text joins the cause, printed as "null" when absent, with the message. For
        // example, no cause and message "timeout" give "nulltimeout" in modes 0 and 1 and
        // "null:timeout" in other modes.
        switch (mode) {
            case 0:
                if (callback != null) {
                    callback.onAdjustError(th.getCause() + th.getMessage());
                }
                break;
            case 1:
                if (callback != null) {
                    callback.onAdjustError(th.getCause() + th.getMessage());
                }
                break;
            default:
                if (callback != null) {
                    callback.onAdjustError(th.getCause() + ":" + th.getMessage());
                }
                break;
        }
    }


    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // Fails when the status is outside 200 to 299, the body is absent, or the body's
                // retCode differs from DataResponse.SUCCESS. The body is read as a DataResponse.
                if (!response.isSuccessful() || response.body() == null || ((DataResponse) response.body()).retCode != DataResponse.SUCCESS) {
                    if (callback != null) {
                        // Retrofit leaves body() null for non-2xx responses, so HTTP errors report
                        // this fixed text, while a 2xx body with a bad retCode reports the
                        // server's retMsg.
                        String message = "not success";
                        if (response.body() != null)
                            message = ((DataResponse) response.body()).retMsg;
                        callback.onAdjustError(message);
                    }
                } else {
                    DataResponse dataResponse = (DataResponse) response.body();
                    if (callback != null) {
                        dataResponse.toString();
                        AdLogger.trace("AdjustProcess");
                        callback.onAdjustResult(dataResponse);
                    }
                }
                return;
            case 1:
                // Identical to mode 0.
                if (!response.isSuccessful() || response.body() == null || ((DataResponse) response.body()).retCode != DataResponse.SUCCESS) {
                    if (callback != null) {
                        String message = "not success";
                        if (response.body() != null)
                            message = ((DataResponse) response.body()).retMsg;
                        callback.onAdjustError(message);
                    }
                } else {
                    DataResponse dataResponse = (DataResponse) response.body();
                    if (callback != null) {
                        dataResponse.toString();
                        AdLogger.trace("AdjustProcess");
                        callback.onAdjustResult(dataResponse);
                    }
                }
                return;
            default:
                // The HTTP status is not checked here. A non-2xx response still lands in this
                // error branch because its body() is null, and every error reports the same fixed
                // text.
                if (response.body() == null || ((DataResponse) response.body()).retCode != DataResponse.SUCCESS) {
                    if (callback != null) {
                        callback.onAdjustError("response \u4e3a\u7a7a");
                    }
                } else {
                    DataResponse dataResponse = (DataResponse) response.body();
                    if (callback != null) {
                        // Delivers the body without the trace call that modes 0 and 1 make first.
                        callback.onAdjustResult(dataResponse);
                    }
                }
        }
    }
}
