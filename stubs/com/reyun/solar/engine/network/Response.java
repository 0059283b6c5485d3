// Stand-in for the Solar Engine analytics SDK's Response: nothing leaves the machine.
package com.reyun.solar.engine.network;

public final class Response {
    public interface Listener {
        void onResponse(Object response, Request request);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error, Request request);
    }
}
