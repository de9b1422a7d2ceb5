/*
 * Extends PayCallback, so implementers also provide sign and the two pay requests, and adds order,
 * payment and cancel operations. placeOrder, createOrder and cancelOrder each have a WithCallback
 * twin that takes the same arguments plus a BaseCallback<SimpleResult1>, while the plain form
 * accepts no handler. The two getters return RechargeType and PayMethod, the same types
 * submitPayment and submitCart accept.
 */
package app.api2;

import app.enums.PayMethod;
import app.enums.RechargeType;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.entity.SimpleResult1;
import callback.BaseCallback;

public interface CmbPayApi extends PayCallback {
    public RechargeType getPaymentRequest();

    public void submitCart(PayMethod cartRequest);

    public void submitPayment(RechargeType rechargeType);

    public void updateOrderNote(String orderId, String note);

    /**
     * Eleven arguments in fixed order, with retry as the only int; no result reaches the caller
     * here, so code needing one uses placeOrderWithCallback.
     */
    public void placeOrder(String city, String goodsId, int retry, String shopId, String recvAddress
                         , String remark, String couponId, String username
                         , String password, String name, String phone);

    public void placeOrderWithCallback(String city, String goodsId, int retry, String shopId, String recvAddress
            , String remark, String couponId, String username
            , String password, String name, String phone, BaseCallback<SimpleResult1> handler);

    public void payBalance(String token, String clientId, BaseCallback<SimpleResult1> handler);

    /**
     * Parameter order differs from placeOrder, with name placed before retry, and because most
     * arguments are String, a swapped pair still compiles.
     */
    public void createOrder(String city, String code, String promotionId, String exPrice
                          , String goodsId, String shopId, String name, int retry, String addressId, String remark);

    public void createOrderWithCallback(String city, String code, String promotionId, String exPrice
            , String goodsId, String shopId, String name, int retry, String addressId, String remark, BaseCallback<SimpleResult1> handler);

    public PayMethod getCartRequest();

    public void checkCmbPay(BaseCallback<CheckIfSupportCmbPayResult> handler);

    public void cancelOrder(String orderId, String city);

    public void cancelOrderWithCallback(String orderId, String city, BaseCallback<SimpleResult1> handler);
}
