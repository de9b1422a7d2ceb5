/*
 * Forwards order-payment, discount and coupon requests to the ApiRequests2 client that PayApi
 * holds as service. Most methods pass their arguments through unchanged and add a JsonCallback
 * that parses the reply into the named entity class and hands it to the caller's listener. The
 * three quote-submitting methods use the private CouponCallback instead. After normal delivery it
 * also reports how many coupons came back, through ReceiptHandler.onCount. No state is kept
 * between calls, so the methods can run in any order.
 */
package app.api;

import api.ApiRequests2;
import app.api2.OrderPayCallback;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import callback.PagedHandler;
import callback.ReceiptHandler;
import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.DiscountItem;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.OtoDiscountItem;
import com.hk.seldeno.entity.PayPasswordFreeAmount;
import com.hk.seldeno.utils.JsonCallback;

public class DiscountApi extends PayApi implements OrderPayCallback {

    public DiscountApi(ApiRequests2 service) {
        super(service);
    }

    /**
     * @param handler 支付结果监听
     * */
    @Override
    public void checkPayOption(int uniqueId, JsonResponseHandler<CheckIfSupportCmbPayResult> handler) {
        // The int id becomes a string by concatenation, so 42 is sent as "42". The channel
        // argument is fixed at "o2o".
        service.getPayUsable( uniqueId + "", "o2o",
                new JsonCallback<>( CheckIfSupportCmbPayResult.class, handler ));
    }

    /**
     * @param callback 结果监听
     * */
    @Override
    public void loadCartGoods(String couponId, BaseCallback<CartGoodsInfo> callback) {
        // This is the same request as CartGoodsRequest.loadCartGoods, with the id here named
        // couponId.
        service.getGoodsListUnlimited( couponId, new JsonCallback<>( CartGoodsInfo.class, callback ));
    }

    /**
     * 创建商品订单
     */
    @Override
    public void createGoodsOrder(boolean isValid, int bName, String businessId, float price,
                                 int action, boolean typeValid, String mFrom, int couponPrice,
                                 int orderType, String orderId, String goodsId,
                                 String cartId, BaseCallback<GoodsOrderItem> callback) {
        // All twelve order fields go to localBuyWithStore in the order they arrive. Reordering the
        // parameters on either side changes what each request field receives.
        service.localBuyWithStore(isValid, bName, businessId, price, action,
                typeValid, mFrom, couponPrice, orderType, orderId, goodsId, cartId,
                new JsonCallback<>(GoodsOrderItem.class, callback));
    }

    /**
     * 请求获取优惠折扣
     */
    @Override
    public void queryDiscount(int action, String businessId, float price,
                              int type, float limit, BaseCallback<DiscountItem> callback) {
        // The amount, type and limit values are passed unchanged, and the reply is parsed as a
        // DiscountItem.
        service.getDiscount(action, businessId, price, type, limit,
                new JsonCallback<>(DiscountItem.class, callback));
    }

    /**
     * 请求获取oto优惠折扣
     *
     * @param callback 结果监听
     * */
    @Override
    public void queryOtoDiscountByCode(String dow, float limit, boolean typeValid, int word,
                                       int hint, int option, String summary, String summary1,
                                       BaseCallback<OtoDiscountItem> callback) {
        // Both summary strings pass through untouched. This variant and queryOtoDiscount share the
        // result type OtoDiscountItem but call different endpoints, localBuyCalc and
        // localBuyCalcStore, with different parameter sets.
        service.localBuyCalc(dow, limit, typeValid, word, hint, option, summary, summary1,
                new JsonCallback<>(OtoDiscountItem.class, callback));
    }

    /**
     * 请求获取oto优惠折扣
     */
    @Override
    public void queryOtoDiscount(int action, float limit, boolean data, int dataType,
                                 int key, String longitude, String latitude,
                                 BaseCallback<OtoDiscountItem> callback) {
        service.localBuyCalcStore(action, limit, data, dataType, key, longitude, latitude,
                new JsonCallback<>(OtoDiscountItem.class, callback));
    }

    /**
     * 请求获取IdentityStatus
     */
    @Override
    public void loadIdentityStatus(PagedHandler<IdentityStatus> handler) {
        // This method and loadFreeAmount pass no arguments of their own, only the wrapped handler.
        service.getSecurityIndex(new JsonCallback<>(IdentityStatus.class, handler));
    }

    /**
     * 请求获取FreeAmount
     */
    @Override
    public void loadFreeAmount(PagedHandler<PayPasswordFreeAmount> handler) {
        service.getPayFree(new JsonCallback<>(PayPasswordFreeAmount.class, handler));
    }

    /**
     * 请求获取MJSInfo
     */
    @Override
    public void loadMjsByCode(String code, int action, JsonResponseHandler<MJSInfo> handler) {
        // Both MJSInfo lookups parse the same entity type. This one keys the activity by a code
        // string, while loadMjsByPrice sends an amount.
        service.payActivity(code, action, new JsonCallback<>(MJSInfo.class, handler));
    }

    /**
     * 请求获取MJSInfo
     */
    @Override
    public void loadMjsByPrice(int action, float value, JsonResponseHandler<MJSInfo> handler) {
        service.payStoreActivity(action, value, new JsonCallback<>(MJSInfo.class, handler));
    }

    /**
     * @param handler 对象监听
     * */
    @Override
    public void submitCodeQuote(String code, int action, String value, String uniqueId,
                                ReceiptHandler handler) {
        // Here and in submitPriceQuote, the third and fifth arguments are fixed at true and 1.
        // CouponCallback wraps the handler so that the coupon count is reported as well as the
        // result.
        service.payUseCoupon(code, action, true, value, 1, uniqueId,
                new CouponCallback(handler));
    }

    /**
     * @param handler 对象监听
     * */
    @Override
    public void submitPriceQuote(int action, float limit, String value, String key,
                                 ReceiptHandler handler) {
        service.localBuyWithCoupon(action, limit, true, value, 1, key,
                new CouponCallback(handler));
    }

    /**
     * @param handler 对象监听
     * */
    @Override
    public void submitQuote(String code, ReceiptHandler handler, String params, String summary) {
        // In getStoreCoupon's argument list, the callback sits between the code and the two extra
        // strings, unlike the other calls where it comes last.
        service.getStoreCoupon(code, new CouponCallback(handler), params, summary);
    }

    /**
     * 优惠券结果回调，另外通知优惠券数量
     */
    private static class CouponCallback extends JsonCallback<CouponItem> {
        /**
         * This is the same handler given to the superclass, kept typed as ReceiptHandler so that
         * onResult can call onCount on it.
         */
        ReceiptHandler listener;

        public CouponCallback(ReceiptHandler listener) {
            super(CouponItem.class, listener);
            this.listener = listener;
        }

        /**
         * @param couponItem 优惠券结果
         * */
        @Override
        public void onResult(CouponItem couponItem, String code) {
            // Normal delivery runs first, then the count. A null item or null data list counts as
            // 0. Otherwise the size of data is reported, so three coupons give onCount(3).
            super.onResult(couponItem, code);
            listener.onCount(couponItem != null && couponItem.data != null ?
                    couponItem.data.size() : 0);
        }
    }
}
