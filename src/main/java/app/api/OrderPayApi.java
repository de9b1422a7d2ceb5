/*
 * Backs a mall payment view. Each method sends one order id to ApiRequests2 and parses the reply
 * into a fixed entity type: SimpleResult1 for the three order actions, and MallOrderDetailEntity,
 * MallPayInfo or PayOrderDetailsItem for the reads. Only the order details request adds data
 * beyond the id, namely coordinates stored in shared preferences.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallPayCallback;
import callback.BaseCallback;
import listener.ResponseListener;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.MallOrderDetailEntity;
import com.hk.seldeno.entity.MallPayInfo;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.SharedPrefsHelper;
import com.hk.seldeno.utils.TypedResponseHandler;

public class OrderPayApi implements MallPayCallback {
    /**
     * Read only by requestOrderDetails.
     */
    SharedPrefsHelper locationProvider;
    ApiRequests2 requestManager;

    @Override
    public void submitPayment(String orderId, ResponseListener listener) {
        // This fetches the mall order detail and parses it as MallOrderDetailEntity; no payment
        // request is sent here.
        requestManager.getMallOrderDetail(orderId, new TypedResponseHandler(MallOrderDetailEntity.class, listener));
    }

    @Override
    public void cancelPayment(String orderId, ResponseListener listener) {
        requestManager.cancelOrder(orderId, new TypedResponseHandler(SimpleResult1.class, listener));
    }

    @Override
    public void confirmPayment(String orderId, ResponseListener listener) {
        requestManager.deleteOrder(orderId, new TypedResponseHandler(SimpleResult1.class, listener));
    }

    @Override
    public void refundPayment(String orderId, ResponseListener listener) {
        requestManager.receiveOrder(orderId, new TypedResponseHandler(SimpleResult1.class, listener));
    }

    @Override
    public void requestPayInfo(String orderId, BaseCallback<MallPayInfo> callback) {
        requestManager.prePay(orderId, new TypedResponseHandler(MallPayInfo.class, callback));
    }

    @Override
    public void requestOrderDetails(String orderId, BaseCallback<PayOrderDetailsItem> callback) {
        // Latitude and longitude are read at call time from the stored location and sent along
        // with the order id.
        LocationInfo location = locationProvider.getLocationInfo();
        requestManager.getOrderDetail(orderId, location.latitude, location.longitude, new TypedResponseHandler(PayOrderDetailsItem.class, callback));
    }

    public OrderPayApi(ApiRequests2 requester, SharedPrefsHelper localLocationManager) {
        requestManager = requester;
        locationProvider = localLocationManager;
    }
}
