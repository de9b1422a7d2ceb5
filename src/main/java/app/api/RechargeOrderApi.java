/*
 * Builds and pays recharge orders for the PHONE_NUMBER and FLOW recharge types. Some methods only
 * cache a pay string from the inherited service in phoneResult or flowResult. Others send a
 * payment request whose reply class depends on the chosen PayMethod. submitPayment and submitCart
 * store the recharge type and pay method: sign later picks the cached string by the type, and
 * wrapSimpleResultCallback picks the reply class by the method, so both setters matter before
 * those calls.
 */
package app.api;

import api.ApiRequests2;
import app.api2.CmbPayApi;
import callback.BaseCallback;
import app.enums.PayMethod;
import app.enums.RechargeType;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.utils.TypedResponseHandler;

public class RechargeOrderApi extends PayApi implements CmbPayApi {
    /**
     * Set by submitPayment; decides which cached string sign returns.
     */
    RechargeType orderStatusType;
    /**
     * Set by submitCart and read when each payment request is sent, so a later change does not
     * affect requests already sent.
     */
    PayMethod payType;
    /**
     * Holds the last string from getFlowPayString or getAgainFlowPayString; each call overwrites
     * it.
     */
    String flowResult;
    /**
     * Holds the last string from getFlowPayStringWithType or getAgainPayString; each call
     * overwrites it.
     */
    String phoneResult;

    @Override
    public void placeOrder(String pointCode, String number, int selectedUnitIndex, String huaFeeMoney, String goodsId, String goodsName,
                           String goodsMobile, String buyNum, String mobile, String recharge_card_no, String recharge_card_pwd) {
        // No request callback is involved; the returned string is only kept for sign.
        flowResult = service.getFlowPayString(pointCode, number, selectedUnitIndex, huaFeeMoney, goodsId, goodsName,
                goodsMobile, buyNum, mobile, recharge_card_no, recharge_card_pwd);
    }

    @Override
    public void placeOrderWithCallback(String point, String callback, int number, String goodsName, String goodsDesc, String id, String amount, String address, String dikou, String input, String mobile, BaseCallback<SimpleResult1> payResult) {
        service.payFlow(point, callback, number, goodsName, goodsDesc, id, amount, address, dikou, input, mobile, wrapSimpleResultCallback(payResult));
    }

    @Override
    public void updateOrderNote(String orderNo, String note) {
        flowResult = service.getAgainFlowPayString(orderNo, note);
    }

    @Override
    public void cancelOrder(String orderNo, String reason) {
        phoneResult = service.getAgainPayString(orderNo, reason);
    }

    @Override
    public void payBalance(String dikou, String orderId, BaseCallback<SimpleResult1> pay) {
        service.againFlowPay(dikou, orderId, wrapSimpleResultCallback(pay));
    }

    @Override
    public void createOrderWithCallback(String orderType, String pointCode, String input, String amount, String address,
                                        String packageId, String goodsName, int buyNum, String mobile, String goodsMobile, BaseCallback<SimpleResult1> payResult) {
        service.payFlowWithType(orderType, pointCode, input, amount, address, packageId,
                goodsName, buyNum, mobile, goodsMobile, wrapSimpleResultCallback(payResult));
    }

    @Override
    public void createOrder(String point, String pointCode, String number, String huaFeeMoney, String goodsId,
                            String goodsName, String goodsMobile, int buyNum, String mobile, String recharge_card_no) {
        phoneResult = service.getFlowPayStringWithType(point, pointCode, number, huaFeeMoney, goodsId, goodsName,
                goodsMobile, buyNum, mobile, recharge_card_no);
    }

    @Override
    public void cancelOrderWithCallback(String order, String reason, BaseCallback<SimpleResult1> req) {
        service.againPay(order, reason, wrapSimpleResultCallback(req));
    }

    // WeChat pay answers with its own order payload type
    TypedResponseHandler wrapSimpleResultCallback(BaseCallback<SimpleResult1> w) {
        // Any other method, including an unset null one, gets GoodsOrderItem.
        return new TypedResponseHandler(payType == PayMethod.WECHAT_PAY ? WXPayOrderItem.class : GoodsOrderItem.class, w);
    }

    @Override
    public String sign(String code) {
        // The code argument is ignored. For example, after createOrder and
        // submitPayment(PHONE_NUMBER), the string cached by createOrder comes back. Any type other
        // than PHONE_NUMBER or FLOW yields an empty string.
        String result;
        switch (getPaymentRequest()) {
            case PHONE_NUMBER:
                result = phoneResult;
                break;
            case FLOW:
                result = flowResult;
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    @Override
    public void checkCmbPay(BaseCallback<CheckIfSupportCmbPayResult> callback) {
        // The same check as CmbPaySupportApi, but with the rechange scope string.
        service.getPayUsable(null, "rechange", new TypedResponseHandler(CheckIfSupportCmbPayResult.class, callback));
    }

    @Override
    public RechargeType getPaymentRequest() {
        return orderStatusType;
    }

    @Override
    public void submitPayment(RechargeType status) {
        orderStatusType = status;
    }

    @Override
    public void submitCart(PayMethod type) {
        payType = type;
    }

    @Override
    public PayMethod getCartRequest() {
        return payType;
    }

    public RechargeOrderApi(ApiRequests2 apiRequests2) {
        super(apiRequests2);
    }
}
