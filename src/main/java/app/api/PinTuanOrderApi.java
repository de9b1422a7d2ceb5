/*
 * Runs the group-buy order flow against ApiRequests2 using ids that setter methods store in
 * fields. selectAddress stores the goods id and a key made by appending "|1". selectCarriage
 * stores the address id, setRemark stores a second key with "|1", and saveDraft stores the coupon
 * id. confirmPinTuan, loadCarriage and makePinTuanOrder read those fields, so the setters must run
 * first or nulls are sent. checkPinTuanPay and loadShippingList use no stored state.
 */
package app.api;

import api.ApiRequests2;
import app.api2.PinTuanOrderCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.entity.PTCarriage;
import com.hk.seldeno.entity.PTMakeOrderResult;
import com.hk.seldeno.entity.PTOrderConfirm;
import com.hk.seldeno.entity.ShippingAddressList;
import com.hk.seldeno.utils.JsonCallback;
import listener.ObjectListener;

public class PinTuanOrderApi extends PayApi implements PinTuanOrderCallback {

    /**
     * 拼团商品id加"|1"后缀
     */
    private String goodsKey;

    /**
     * 拼团商品id
     */
    private String goodsId;

    private String addressId;

    private String addressKey;

    /**
     * 优惠id
     */
    private String couponId;

    /**
     * @param service 网络服务
     * */
    public PinTuanOrderApi(ApiRequests2 service) {
        super(service);
    }

    /**
     * @param handler 数据响应监听
     * */
    @Override
    public void checkPinTuanPay(JsonResponseHandler<CheckIfSupportCmbPayResult> handler) {
        // The id is null and the channel is "market" here, whereas DiscountApi and O2OCheckCmbApi
        // send "o2o".
        service.getPayUsable(null, "market",
                new JsonCallback<>(CheckIfSupportCmbPayResult.class, handler));
    }

    /**
     * @param callback 数据监听
     */
    @Override
    public void confirmPinTuan(ObjectListener<PTOrderConfirm> callback) {
        // Needs selectAddress, for goodsKey, and selectCarriage, for addressId, beforehand.
        service.actBuyStep1(goodsKey, addressId,
                new JsonCallback<>(PTOrderConfirm.class, callback));
    }

    /**
     * @param callback 数据监听
     * */
    @Override
    public void loadShippingList(ObjectListener<ShippingAddressList> callback) {
        service.getAddressList(new JsonCallback<>(ShippingAddressList.class, callback));
    }

    /**
     * @param callback 数据监听
     * */
    @Override
    public void loadCarriage(ObjectListener<PTCarriage> callback) {
        // Sends the goods id and its suffixed key together, plus the coupon id from saveDraft,
        // which may still be null.
        service.mallOrderCarriage(goodsId, goodsKey, couponId,
                new JsonCallback<>(PTCarriage.class, callback));
    }

    /**
     * @param callback 数据监听
     * */
    @Override
    public void makePinTuanOrder(ObjectListener<PTMakeOrderResult> callback) {
        // Uses all four stored values. addressKey can only come from setRemark.
        service.actBuyStep2(addressKey, goodsId, couponId, addressId,
                new JsonCallback<>(PTMakeOrderResult.class, callback));
    }

    /**
     * @param productId 产品id
     * */
    @Override
    public void selectAddress(String productId) {
        goodsId = productId;
        // Both fields derive from the same id, so "123" is stored as goodsId "123" and goodsKey
        // "123|1".
        goodsKey = productId + "|1";
    }

    /**
     * @param addressId 地址id
     * */
    @Override
    public void selectCarriage(String addressId) {
        this.addressId = addressId;
    }

    /**
     * @param key 参数拼接id
     * */
    @Override
    public void setRemark(String key) {
        // Follows the same suffix rule as selectAddress, so key "7" is stored as "7|1".
        addressKey = key + "|1";
    }

    /**
     * @param id 优惠id
     * */
    @Override
    public void saveDraft(String id) {
        couponId = id;
    }
}
