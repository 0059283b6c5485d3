package fk;

import com.xiaozhou.gremorelib.fk.bean.DataResponse;

/**
 * Reply of a risk-control or feed config request.
 */
public interface FkResponseListener {
    void onDataResponse(DataResponse response);
}
