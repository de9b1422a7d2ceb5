/*
 * Forwards any number of string parameters to the ascription request and parses the reply as
 * FlowRechargeRes for the listener.
 */
package app.api;

import api.ApiRequests2;
import app.api2.ArrayCallback;
import com.hk.seldeno.entity.FlowRechargeRes;
import com.hk.seldeno.utils.ResponseCallback;
import listener.ResponseListener;

public class FlowRechargeApi implements ArrayCallback {
    ApiRequests2 apiClient;

    public FlowRechargeApi(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void sendAll(ResponseListener callback, String... params) {
        final ResponseCallback responseCallback = new ResponseCallback<>(FlowRechargeRes.class,
                callback);
        // A fixed "1" goes first, and the varargs are passed on as received.
        apiClient.getAscription("1", responseCallback, params);
    }

}
