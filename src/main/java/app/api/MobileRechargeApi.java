/*
 * Sends one ascription request covering all given product strings and returns the reply as
 * MobileRechargeRes.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MultiTargetCallback;
import listener.ResponseListener;
import com.hk.seldeno.entity.MobileRechargeRes;
import com.hk.seldeno.utils.TypedResponseHandler;

public class MobileRechargeApi implements MultiTargetCallback {
    ApiRequests2 requestManager;

    @Override
    public void requestAll(ResponseListener listener, String... products) {
        // The varargs products go last, after the handler; a call with no products forwards an
        // empty array.
        requestManager.getAscription("2", new TypedResponseHandler(MobileRechargeRes.class, listener), products);
    }

    public MobileRechargeApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
