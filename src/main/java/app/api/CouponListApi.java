/*
 * Pages through the user's coupons. queryCoupons and filterCoupons store the business type and
 * coupon status that every later loadPage sends with the page number, and toList pulls the coupon
 * list out of each reply. Both filters stay null until set and are sent as null.
 */
package app.api;

import api.ApiRequests2;
import app.api2.CouponListCallback;
import callback.PageHandler;
import app.enums.BusinessType;
import app.enums.CouponStatus;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

public class CouponListApi implements CouponListCallback {
    BusinessType couponStatus;
    CouponStatus couponType;
    ApiRequests2 requestManager;

    @Override
    public void queryCoupons(BusinessType orderType) {
        couponStatus = orderType;
    }

    @Override
    public void filterCoupons(CouponStatus shopCoupon) {
        couponType = shopCoupon;
    }

    @Override
    public void loadPage(int currentPage, PageHandler<CouponItem> listener) {
        requestManager.getMyCoupons(couponStatus, couponType, currentPage, new TypedResponseHandler(CouponItem.class, listener));
    }

    @Override
    public List<?> toList(CouponItem result) {
        // Returns null, not an empty list, when the reply, its data or the list is missing or
        // empty; for example, a page with zero coupons yields null.
        boolean hasCoupons = result != null &&
                result.data != null &&
                !result.data.isEmpty();
        List list = null;
        if (hasCoupons) {
            list = result.data;
        }
        return list;
    }

    public CouponListApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
