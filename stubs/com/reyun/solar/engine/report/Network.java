// Stand-in for the Solar Engine analytics SDK's Network: nothing leaves the machine.
package com.reyun.solar.engine.report;

import com.reyun.solar.engine.network.Request;
import com.reyun.solar.engine.network.VolleyError;

import org.json.JSONObject;

/** Keeps the last reply or error handed to it, with its request. */
public class Network {
    public JSONObject lastResponse;
    public VolleyError lastError;
    public Request lastRequest;

    public static void a(Network n, JSONObject response, Request request) {
        n.lastResponse = response;
        n.lastRequest = request;
    }

    public static void b(Network n, VolleyError error, Request request) {
        n.lastError = error;
        n.lastRequest = request;
    }
}
