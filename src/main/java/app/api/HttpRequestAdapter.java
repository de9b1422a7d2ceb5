/*
 * Forwards cart, coupon and cancel calls to ApiRequests2 together with the caller's loopj response
 * handler, so parsing is left to that handler.
 */
package app.api;

import de.greenrobot.event.EventBus;
import api.ApiRequests2;
import app.api2.HttpRequestCallback;

public class HttpRequestAdapter implements HttpRequestCallback {

    ApiRequests2 apiClient;
    EventBus eventBus;

    public HttpRequestAdapter(ApiRequests2 apiClient, EventBus eventBus) {
        this.apiClient = apiClient;
        this.eventBus = eventBus;
    }

    @Override
    public void loadCart(int id, String order, com.loopj.android.http.ResponseHandlerInterface handler) {
        apiClient.cartActivity(id, order, handler);
    }

    @Override
    public void loadCoupons(int id, String order, com.loopj.android.http.ResponseHandlerInterface handler) {
        // Called on the ApiRequests2 class itself, not on the apiClient instance.
        ApiRequests2.getStoreCouponMember(id, order, handler);
    }

    @Override
    public void takeCoupons(String tag, com.loopj.android.http.ResponseHandlerInterface handler) {
        // Static call; the second and third arguments are fixed as "" and "1".
        ApiRequests2.couponGetAll(tag, "", "1", handler);
    }

    @Override
    public void cancelRequest(int type, String method, com.loopj.android.http.ResponseHandlerInterface handler) {
        // Hands type, method and handler to abortRequest unchanged.
        apiClient.abortRequest(type, method, handler);
    }
}
