/*
 * Starts payment for an order through one shared pay request, giving the service the method and
 * parsing the reply as that method's item type: AliPayItem for ALIPAY and WXPayOrderItem for
 * WECHAT_PAY. sign returns the service's pay string for the order info directly, with no callback.
 */
package app.api;

import api.ApiRequests2;
import app.api2.PayCallback;
import app.enums.PayMethod;
import com.hk.seldeno.entity.AliPayItem;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.utils.ApiCallback;
import listener.ObjectListener;

public class PayApi implements PayCallback {
    ApiRequests2 service;

    public PayApi(ApiRequests2 service) {
        this.service = service;
    }

    @Override
    public void requestAliPay(String orderId, ObjectListener<AliPayItem> listener) {
        service.pay(orderId, PayMethod.ALIPAY, new ApiCallback<>(AliPayItem.class, listener));
    }

    @Override
    public void requestWxPay(String orderId, ObjectListener<WXPayOrderItem> listener) {
        service.pay(orderId, PayMethod.WECHAT_PAY, new ApiCallback<>(WXPayOrderItem.class, listener));
    }

    @Override
    public String sign(String orderInfo) {
        return service.getPayString(orderInfo);
    }
}
