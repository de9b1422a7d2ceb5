/*
 * Requests random coupons for an order. The ad coupon call adds fixed mall business and
 * pay-success banner values plus the city and district stored in shared preferences. The goods
 * coupon call forwards only the order and goods ids. Each reply is parsed into its own coupon item
 * type for the caller.
 */
package app.api;

import api.ApiRequests2;
import app.api2.RandomCouponCallback;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import app.enums.BannerType;
import app.enums.BusinessType;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.RandAdvCouponItem;
import com.hk.seldeno.entity.RandGoodsCouponItem;
import com.hk.seldeno.utils.SharedPrefsHelper;
import com.hk.seldeno.utils.TypedResponseHandler;

public class CouponApi implements RandomCouponCallback {
    SharedPrefsHelper locationProvider;
    ApiRequests2 requestManager;

    @Override
    public void requestRandAdvCoupon(String orderId, BaseCallback<RandAdvCouponItem> reqCode) {
        // The location is read at call time rather than cached in a field, so each request uses
        // whatever is stored at that moment. The third request argument is always null.
        LocationInfo location = locationProvider.getLocationInfo();
        requestManager.getRandAdvCoupon(BusinessType.MALL, orderId, null, BannerType.MALL_PAY_SUCCESS, location.selectedCityName, location.selectedDistrict, new TypedResponseHandler(RandAdvCouponItem.class, reqCode));
    }

    @Override
    public void requestRandGoodsCoupon(String orderId, String goodsId, JsonResponseHandler<RandGoodsCouponItem> listener) {
        requestManager.getManjianCoupon(orderId, goodsId, new TypedResponseHandler(RandGoodsCouponItem.class, listener));
    }


    public CouponApi(ApiRequests2 apiRequests2, SharedPrefsHelper localLocationManager) {
        requestManager = apiRequests2;
        locationProvider = localLocationManager;
    }
}
