/*
 * Payment contract with two typed loads, MallPayInfo by URL and PayOrderDetailsItem by order id,
 * plus four actions that each take one string and report through ResponseListener. The methods are
 * public even without the modifier, as all interface methods are.
 */
package app.api2;

import com.hk.seldeno.entity.MallPayInfo;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import callback.BaseCallback;
import listener.ResponseListener;

public interface MallPayCallback {
    void requestPayInfo(String url, BaseCallback<MallPayInfo> callback);

    void submitPayment(String orderId, ResponseListener listener);

    void requestOrderDetails(String orderId, BaseCallback<PayOrderDetailsItem> callback);

    void cancelPayment(String cancelUrl, ResponseListener listener);

    void confirmPayment(String confirmUrl, ResponseListener listener);

    void refundPayment(String refundUrl, ResponseListener listener);
}
