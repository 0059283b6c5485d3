// Stand-in for the Solar Engine analytics SDK's OnAttributionListener: nothing leaves the machine.
package com.reyun.solar.engine;

import org.json.JSONObject;

public interface OnAttributionListener {
    void onAttributionSuccess(JSONObject attribution);

    void onAttributionFail(int errorCode);
}
