/*
 * Sends the mall order requests (confirm, delivery fee, placing the order and money calculation)
 * and two coupon requests. Each one wraps the caller's handler in a ResponseCallback for its reply
 * type. Both coupon requests use CouponListCallback, which also reports how many coupons came
 * back.
 */
package app.api;

import api.ApiRequests2;
import app.api2.OrderApi;
import callback.BaseCallback;
import callback.ReceiptHandler;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.MallDeliveryFee;
import com.hk.seldeno.entity.MallMakeOrderResult;
import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MallOrderMoneyDetail;
import com.hk.seldeno.utils.ResponseCallback;
import listener.ObjectListener;

public class MallOrderApi implements OrderApi {
    ApiRequests2 apiClient;

    public MallOrderApi(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void confirmOrder(boolean fromCart, String goods_id, BaseCallback<MallOrderConfirm>
            responseHandler) {
        final ResponseCallback<MallOrderConfirm> callback = new ResponseCallback<>(MallOrderConfirm.class, responseHandler);
        // fromCart and goods_id are passed unchanged, and the reply is parsed as MallOrderConfirm.
        apiClient.requestWithFlag(fromCart, goods_id, callback);

    }

    @Override
    public void queryDeliveryFee(int addressId, int agentId, String cartIds, ObjectListener<MallDeliveryFee> responseHandler) {
        // The address id, agent id and cart ids are passed unchanged, and the reply is parsed as
        // MallDeliveryFee.
        apiClient.requestIntPair(addressId, agentId, cartIds, new ResponseCallback<>(MallDeliveryFee.class, responseHandler));
    }

    @Override
    public void makeOrder(boolean fromCart, String goods_id, int address_id, String area_info,
                          String addpart, String addcity, String addcounty, String addaddressdet, String orderleavemsg, String password, String trader_id, BaseCallback<MallMakeOrderResult> callback) {
        final ResponseCallback<MallMakeOrderResult> responseCallback = new ResponseCallback<>(
                MallMakeOrderResult.class, callback);
        // Every address and message field is forwarded in the same order the client expects, and
        // the reply is parsed as MallMakeOrderResult.
        apiClient.buyStep2(fromCart, goods_id, address_id, area_info, addpart, addcity, addcounty,
                addaddressdet, orderleavemsg, password, trader_id, responseCallback);
    }

    @Override
    public void queryOrderMoney(final boolean fromCart, String goods_id, int address_id, String cost_invoice, String coupon_code, BaseCallback<MallOrderMoneyDetail> responseCallback) {
        final ResponseCallback<MallOrderMoneyDetail> callback = new ResponseCallback<>(MallOrderMoneyDetail.class, responseCallback);
        // The reply is parsed as MallOrderMoneyDetail.
        apiClient.mallBuyCalc(fromCart, goods_id, address_id, cost_invoice, coupon_code, callback);

    }

    @Override
    public void checkOrder(String agentId, ReceiptHandler responseHandler) {
        // Two empty strings are always sent as the last two arguments.
        apiClient.getStoreCoupon(agentId, new CouponListCallback(responseHandler), "", "");

    }

    @Override
    public void updateOrderStatus(String id, String promo_code, ReceiptHandler callback) {
        // The fixed values false, true and 1 are always sent after the promo code.
        apiClient.payMallCoupon(id, promo_code, false, true, 1, new CouponListCallback(callback));
    }

    /**
     * Passes the coupon reply on as usual, then also reports the coupon count to the
     * ReceiptHandler.
     */
    private static class CouponListCallback extends ResponseCallback<CouponItem> {
        ReceiptHandler callback;

        public CouponListCallback(ReceiptHandler callback) {
            super(CouponItem.class, callback);
            this.callback = callback;
        }

        @Override
        public void onSuccess(CouponItem couponItem, String cached) {
            // The normal success handling runs first, and the count is reported after it.
            super.onSuccess(couponItem, cached);
            // A null reply or null data gives 0; otherwise the count is the size of the list, for
            // example 3 coupons give 3.
            callback.onCount(couponItem == null ? 0 : (couponItem.data == null ? 0 : couponItem.data.size()));
        }

    }

}
