/*
 * Sends a consume code or an order serial number to be checked; each reply carries only a status,
 * is parsed as SimpleResult1 and goes to the EmptyHandler.
 */
package app.api;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.TypedResponseHandler;

import callback.EmptyHandler;
import app.api2.StringCallback;
import api.ApiRequests2;

public class SimpleResultRequest implements StringCallback {

    private ApiRequests2 apiClient;

    public SimpleResultRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void fetchString(String token, EmptyHandler emptyHandler) {
        // fetchString checks a consume code; verifyString below checks an order serial number.
        apiClient.checkoutConsumeCode(token, new TypedResponseHandler<>(SimpleResult1.class, emptyHandler));
    }

    @Override
    public void verifyString(String token, EmptyHandler emptyHandler) {
        apiClient.checkoutOrderSn(token, new TypedResponseHandler<>(SimpleResult1.class, emptyHandler));
    }
}
