/*
 * The ExtendedCallback variant that checks a mobile number and a verify code through the inherited
 * service; GetRequest checks seller codes instead.
 */
package app.api;

import app.api2.ExtendedCallback;
import listener.DeleteListener;
import listener.JsonListener;
import api.ApiRequests2;

public class PostRequest extends SimpleApi implements ExtendedCallback {

    public PostRequest(ApiRequests2 service) {
        super(service);
    }

    @Override
    public void loadJson(String jsonArray, JsonListener listener) {
        // Uses LoginApi's SimpleResultCallback to wrap the JsonListener.
        service.checkMobile(jsonArray, new LoginApi.SimpleResultCallback(listener));
    }

    @Override
    public void deleteItem(String id, String imageId, DeleteListener listener) {
        service.checkVerifyCode(id, imageId, new SimpleApiCallback(listener));
    }
}
