/*
 * Implements ExtendedCallback on top of SimpleApi; deleteItem checks a seller verify code through
 * the inherited service.
 */
package app.api;

import app.api2.ExtendedCallback;
import listener.DeleteListener;
import listener.JsonListener;
import api.ApiRequests2;

public class GetRequest extends SimpleApi implements ExtendedCallback {

    public GetRequest(ApiRequests2 service) {
        super(service);
    }

    @Override
    public void loadJson(String orderId, JsonListener listener) {
    }

    @Override
    public void deleteItem(String id, String imageId, DeleteListener listener) {
        // The DeleteListener is wrapped in a SimpleApiCallback to receive the reply.
        service.checkSellerVerifyCode(id, imageId, new SimpleApiCallback(listener));
    }
}
