/*
 * Sends one of two password requests for an order, picks the endpoint by a flag, and reports the
 * SimpleResult1 reply or error to the same ErrorListener.
 */
package app.api;

import api.ApiRequests2;
import app.api2.OrderActionCallback;
import listener.ErrorListener;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.TypedResponseHandler;

public class ConditionalOrderApi implements OrderActionCallback {
    ApiRequests2 requestManager;

    @Override
    public void confirmAction(boolean includeText, String orderId, String type, String anonymous, String positive, ErrorListener negative) {
        TypedResponseHandler handler = new TypedResponseHandler(SimpleResult1.class, negative);
        // True calls setSellerPassword without positive; false calls setSecurityPassword, which is
        // the only branch that forwards positive.
        if (includeText) {
            requestManager.setSellerPassword(orderId, type, anonymous, handler);
        } else {
            requestManager.setSecurityPassword(orderId, type, anonymous, positive, handler);
        }
    }

    public ConditionalOrderApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }

}
