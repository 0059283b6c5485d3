/*
 * Receives the outcome of an attribution query: the DataResponse on success, or error text on
 * failure.
 */
package callback;

import com.xiaozhou.gremorelib.fk.bean.DataResponse;

/**
 * Result of an attribution query: the reply, or an error text.
 */
public interface FkResponseListener {
    void onAdjustResult(DataResponse dataResponse);

    void onAdjustError(String error);
}
