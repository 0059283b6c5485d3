/*
 * One object serves as both error and success listener for a request. It forwards each outcome,
 * with the stored Network and the originating request, to Network's static b for errors and a for
 * successes.
 */
package solar.report;

import com.reyun.solar.engine.network.Request;
import com.reyun.solar.engine.network.Response;
import com.reyun.solar.engine.network.VolleyError;
import com.reyun.solar.engine.report.Network;

import org.json.JSONObject;

public final class NetworkResponseHandler implements Response.ErrorListener, Response.Listener {

    public final Network network;

    public NetworkResponseHandler(Network network) {
        this.network = network;
    }

    @Override
    public void onErrorResponse(VolleyError error, Request request) {
        Network.b(network, error, request);
    }

    @Override
    public void onResponse(Object response, Request request) {
        // The success payload is cast to JSONObject, so this handler fits only requests whose
        // parsed response is a JSON object; any other type throws ClassCastException.
        Network.a(network, (JSONObject) response, request);
    }

}
