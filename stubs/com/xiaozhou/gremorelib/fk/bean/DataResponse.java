// Stand-in for the ad SDK's DataResponse: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.fk.bean;

/** Server reply envelope; data is AdjustBean, FkInfoConfig or FeedAsConfig by request. */
public class DataResponse {
    public static final int SUCCESS = 200;

    public int retCode;
    public String retMsg;
    public Object data;

    @Override
    public String toString() {
        return "DataResponse{retCode=" + retCode + ", retMsg=" + retMsg + ", data=" + data + "}";
    }
}
