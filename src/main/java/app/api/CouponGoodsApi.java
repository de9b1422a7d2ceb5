/*
 * Pages through the goods a coupon applies to: selectApplyGood stores the coupon id, and each
 * later loadPage call sends it with the page number, so the id must be set before loading.
 */
package app.api;

import api.ApiRequests2;
import app.api2.CouponApplyCallback;
import com.hk.seldeno.entity.CouponApplyGoodItem;
import com.hk.seldeno.utils.ApiCallback;
import callback.PageHandler;

import java.util.List;

public class CouponGoodsApi implements CouponApplyCallback {

    ApiRequests2 service;
    /**
     * Stays 0 until selectApplyGood is called.
     */
    int couponId;

    public CouponGoodsApi(ApiRequests2 service) {
        this.service = service;
    }

    @Override
    public List<?> toList(CouponApplyGoodItem entity) {
        // Null, missing or empty data all map to null rather than to an empty list.
        return ((entity == null) || (entity.data == null) || (entity.data.isEmpty())) ? null : entity.data;
    }

    @Override
    public void selectApplyGood(int couponType) {
        this.couponId = couponType;
    }

    @Override
    public void loadPage(int page, PageHandler<CouponApplyGoodItem> listener) {
        service.getCouponGoods(couponId, page, new ApiCallback(CouponApplyGoodItem.class, listener));
    }
}
