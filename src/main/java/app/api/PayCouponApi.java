/*
 * Loads a paid order's details and random coupon offers through ApiRequests2. The order detail and
 * advertisement coupon requests read the current LocationInfo on each call. The first adds
 * coordinates and the second adds city and district, while the goods coupon request uses no
 * location. All replies are parsed by raw-typed JsonCallback instances into the named entity
 * class.
 */
package app.api;

import api.ApiRequests2;
import app.api2.RandomCouponApi;
import app.enums.BannerType;
import app.enums.BusinessType;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.entity.RandAdvCouponItem;
import com.hk.seldeno.entity.RandGoodsCouponItem;
import com.hk.seldeno.utils.JsonCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;

public class PayCouponApi implements RandomCouponApi {

    ApiRequests2 api;

    SharedPrefsHelper locationProvider;

    /**
     * @param api 网络服务
     * @param locationProvider 定位
     * */
    public PayCouponApi(ApiRequests2 api, SharedPrefsHelper locationProvider) {
        this.api = api;
        this.locationProvider = locationProvider;
    }

    /**
     * 请求获取PayOrderDetails
     */
    @Override
    public void loadOrderDetail(String orderId, BaseCallback<PayOrderDetailsItem> callback) {
        LocationInfo locationInfo = this.locationProvider.getLocation();
        // Coordinates go out latitude first, then longitude, after the order id.
        this.api.getOrderDetailByOrderSn(orderId, locationInfo.latitude, locationInfo.longitude,
                new JsonCallback(PayOrderDetailsItem.class, callback));
    }

    /**
     * @param handler 结果监听
     * */
    @Override
    public void requestRandAdv(BusinessType sourceType, String code, BannerType couponDesc,
                               JsonResponseHandler<RandAdvCouponItem> handler) {
        LocationInfo locationInfo = this.locationProvider.getLocation();
        // The second argument is always null here. City and district come from the stored
        // selection, not from coordinates.
        this.api.getRandAdvCoupon(sourceType, null, code, couponDesc,
                locationInfo.selectedCityName, locationInfo.selectedDistrict,
                new JsonCallback(RandAdvCouponItem.class, handler));
    }

    /**
     * @param handler 结果监听
     * */
    @Override
    public void requestRandGoods(String sourceType, String code, JsonResponseHandler<RandGoodsCouponItem> handler) {
        // No location lookup happens here. Only the source type and code are sent.
        this.api.getManjianCoupon(sourceType, code,
                new JsonCallback(RandGoodsCouponItem.class, handler));
    }
}
