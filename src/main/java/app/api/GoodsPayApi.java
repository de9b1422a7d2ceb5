/*
 * Builds payment requests for goods. setCart picks the pay method, and that method decides both
 * the channel code sent to the server and the class used to parse the pay reply. submitAmount
 * computes a pay string and caches it, and sign later returns that cached string. So setCart must
 * come before either submit method, and submitAmount must come before sign. The request methods
 * use the service inherited from PayApi.
 */
package app.api;

import api.ApiRequests2;
import app.api2.SimplePayCallback;
import app.enums.PayMethod;
import callback.BaseCallback;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.utils.ResponseCallback;

public class GoodsPayApi extends PayApi implements SimplePayCallback {
    PayMethod payType;
    String payParams;

    public GoodsPayApi(ApiRequests2 apiClient) {
        super(apiClient);
    }

    @Override
    public void checkPayResult(BaseCallback<CheckIfSupportCmbPayResult> callback) {
        final ResponseCallback<CheckIfSupportCmbPayResult> responseHandler = new ResponseCallback<>(CheckIfSupportCmbPayResult.class, callback);
        // Sends null as the first argument and "life" as the second, and parses the reply as
        // CheckIfSupportCmbPayResult.
        service.getPayUsable(null, "life", responseHandler);
    }

    @Override
    public void submitAmount(double payTotal, String subject, String customerInfo, String goodsDesc, String unUse, String wxPayType) {
        final String payChannelCode = getChannelCode();
        // The result is kept in payParams and is returned by sign, not delivered through a
        // callback.
        payParams = service.getUtilityPayString(payTotal, subject, customerInfo, goodsDesc, unUse, payChannelCode, wxPayType);
    }

    @Override
    public void submitAmountWithCallback(double payTotal, String subject, String customerInfo, String goodsDesc, String unUse, String wxPayType, BaseCallback<SimpleResult1> callback) {
        final String payChannelCode = getChannelCode();
        // Sends the same fields as submitAmount, but the reply goes to the callback instead of
        // being cached.
        service.payUtility(payTotal, subject, customerInfo, goodsDesc, unUse, payChannelCode, wxPayType, newPayCallback(callback));
    }

    ResponseCallback newPayCallback(BaseCallback<SimpleResult1> callback) {
        // A WECHAT_PAY reply is parsed as WXPayOrderItem; replies for every other method are
        // parsed as GoodsOrderItem.
        return new ResponseCallback((getCart() == PayMethod.WECHAT_PAY ? WXPayOrderItem.class :
                GoodsOrderItem.class), callback);
    }

    String getChannelCode() {
        String channelCode = "";
        // If setCart was never called, getCart returns null and switching on it throws
        // NullPointerException.
        switch (getCart()) {
            case WECHAT_PAY:
                channelCode = "wx_app";
                break;
            case ALIPAY:
                channelCode = "alipay";
                break;
            case CMB_PAY:
                channelCode = "zhaohang";
                break;
            // Any other method leaves the channel code as an empty string.
            default:
                break;
        }
        return channelCode;
    }

    @Override
    public String sign(String ctx) {
        // Ignores ctx and returns the string from the last submitAmount, or null if it has not
        // run.
        return payParams;
    }

    @Override
    public void setCart(PayMethod cart) {
        this.payType = cart;
    }

    @Override
    public PayMethod getCart() {
        return payType;
    }

}
