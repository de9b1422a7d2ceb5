/*
 * Pages coupon lists for a screen. Callers first pick a business scope with queryCouponList and a
 * filter with queryCouponByAddress, and may set a search keyword with selectCoupon. Each loadPage
 * call then uses that pair to choose one ApiRequests2 endpoint, and a TypedResponseHandler parses
 * the reply as CouponItem. toList turns a parsed page into the list the pager shows, and
 * loadCouponByCode claims a coupon by its code under the current scope.
 */
package app.api;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.SharedPrefsHelper;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

import callback.EmptyHandler;
import callback.PageHandler;
import app.enums.BusinessType;
import app.enums.ShopFilterType;
import app.api2.CouponCallback;
import api.ApiRequests2;

public class CouponListRequest implements CouponCallback {
    ApiRequests2 apiClient;
    SharedPrefsHelper locationProvider;
    BusinessType couponScope;
    ShopFilterType couponFilter;
    /**
     * Empty until selectCoupon sets it; only the O2O HOT request sends it.
     */
    private String keyword = "";

    public CouponListRequest(ApiRequests2 apiClient, SharedPrefsHelper locationProvider) {
        this.apiClient = apiClient;
        this.locationProvider = locationProvider;
    }

    @Override
    public void loadPage(int pageNum, PageHandler<CouponItem> callback) {
        TypedResponseHandler<CouponItem> responseHandler = new TypedResponseHandler<>(CouponItem.class, callback);
        // couponScope and couponFilter must both be set first, because a switch on a null enum
        // throws NullPointerException.
        switch (couponScope) {
            case MALL:
                switch (couponFilter) {
                    case HOT:
                        apiClient.getMallHotCoupon(pageNum, responseHandler);
                        return;
                    case SELF:
                        apiClient.getMallRoundCoupon(pageNum, responseHandler);
                        return;
                    case FREE:
                        apiClient.getMallFreeCoupon(pageNum, responseHandler);
                        return;
                    // MALL has no NEARBY branch, so that filter returns without sending a request.
                    default:
                        return;
                }
            case O2O:
                // The location is read on each call, so every page uses the stored position and
                // city as they are at that moment.
                LocationInfo locationInfo = locationProvider.getLocation();
                switch (couponFilter) {
                    //附近
                    case NEARBY:
                        apiClient.getLocalRoundCoupon(locationInfo.latitude, locationInfo.longitude, pageNum, responseHandler);
                        return;
                    case HOT:
                        apiClient.getLocalHotCoupon(locationInfo.selectedCityName, pageNum, keyword, responseHandler);
                        return;
                    case FREE:
                        apiClient.getCouponByType(locationInfo.latitude, locationInfo.longitude, locationInfo.selectedCityName, pageNum, responseHandler);
                        return;
                    // O2O with SELF sends no request.
                    default:
                        return;
                }
        }
    }

    @Override
    public List<?> toList(CouponItem result) {
        // Returns null when the reply or its data list is missing or empty, so an empty page and a
        // missing one look the same to the caller.
        return (result != null && result.data != null && !result.data.isEmpty()) ? result.data : null;
    }

    @Override
    public void queryCouponList(BusinessType type) {
        couponScope = type;
    }

    @Override
    public void queryCouponByAddress(ShopFilterType filter) {
        couponFilter = filter;
    }

    @Override
    public void loadCouponByCode(int pageNum, String couponCode, EmptyHandler callback) {
        // Uses the scope set by queryCouponList, so that must be called first; the reply only
        // carries a status and is parsed as SimpleResult1.
        apiClient.couponGetLocal(pageNum, couponScope, couponCode, new TypedResponseHandler<>(SimpleResult1.class, callback));
    }

    @Override
    public void selectCoupon(String filter) {
        this.keyword = filter;
    }
}
