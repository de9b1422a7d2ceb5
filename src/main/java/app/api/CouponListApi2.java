/*
 * Serves coupon lists. queryCouponStatus stores filter values that loadPage reads on every later
 * call, and loadPage picks one of two service requests by the stored status. queryCouponPage is a
 * separate one-shot request that takes all its parameters directly and reports through an
 * ObjectListener.
 */
package app.api;

import api.ApiRequests2;
import app.api2.CouponPageCallback;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.ApiCallback;
import callback.PageHandler;
import listener.ObjectListener;

import java.util.List;

public class CouponListApi2 implements CouponPageCallback {
    private int type;
    private int sortType;
    private int couponStatus;
    private int shopId;
    private String keyword;

    ApiRequests2 service;

    @Override
    public List<?> toList(CouponItem data) {
        // Unlike the other list adapters in this package, an empty data list is returned as is;
        // only a null result or null data map to null.
        return ((data != null) && (data.data != null)) ? data.data : null;
    }

    @Override
    public void queryCouponStatus(int type, int sortType, int shopId, int couponStatus, String keyword) {
        this.type = type;
        this.sortType = sortType;
        this.couponStatus = couponStatus;
        this.shopId = shopId;
        this.keyword = keyword;
    }

    @Override
    public void loadPage(int page, PageHandler<CouponItem> listener) {
        // Status 3 requests pending coupons instead of the general query, so the listener gets
        // one response for the page.
        if (couponStatus == 3) {
            service.loadPendingCoupons(page, new ApiCallback(CouponItem.class, listener));
        } else {
            // Any other status, including the default 0 before queryCouponStatus runs, sends the
            // stored type, shopId, status and keyword.
            service.payMallUseCoupon(page, type, shopId, couponStatus, keyword, new ApiCallback(CouponItem.class, listener));
        }
    }

    public CouponListApi2(ApiRequests2 service) {
        this.service = service;
    }

    @Override
    public void queryCouponPage(int pageNum, int orderStatus, int refundListOrderStatus, int isAssignPage, int assignType, float requireRefundAmount, int requestMsgId, ObjectListener<CouponItem> listener) {
        service.couponGet(pageNum, orderStatus, refundListOrderStatus, isAssignPage, assignType, requireRefundAmount, requestMsgId, new ApiCallback<>(CouponItem.class, listener));
    }
}
