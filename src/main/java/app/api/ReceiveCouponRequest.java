/*
 * Pages mall coupons of one of three kinds, chosen by setCouponType, and sends coupon claims
 * through couponGet; every reply is parsed as ReceiveCouponItem.
 */
package app.api;

import com.hk.seldeno.entity.ReceiveCouponItem;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

import callback.PageHandler;
import app.api2.ReceiveCouponCallback;
import listener.ObjectListener;
import api.ApiRequests2;

public class ReceiveCouponRequest implements ReceiveCouponCallback {

    ApiRequests2 apiClient;
    /**
     * Defaults to 0, so loadPage asks for hot coupons until setCouponType is called.
     */
    private int couponType;
    private String couponCode;

    public ReceiveCouponRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadPage(int pageNum, PageHandler<ReceiveCouponItem> callback) {
        if (couponType == 0) {
            apiClient.getMallHotCoupon(pageNum, new TypedResponseHandler<>(ReceiveCouponItem.class, callback));
        } else if (couponType == 1) {
            apiClient.getMallRoundCoupon(pageNum, new TypedResponseHandler<>(ReceiveCouponItem.class, callback));
        } else {
            apiClient.getMallFreeCoupon(pageNum, new TypedResponseHandler<>(ReceiveCouponItem.class, callback));
        }
    }

    @Override
    public List<?> toList(ReceiveCouponItem result) {
        // Unlike most toList methods here, this returns an empty data list as it is; only a
        // missing reply or missing data gives null.
        return (result != null && result.data != null) ? result.data : null;
    }

    @Override
    public void setCouponType(int type) {
        this.couponType = type;
    }

    @Override
    public void setReceiveCode(String code) {
        couponCode = code;
    }

    @Override
    public void receiveCoupon(int index, int floatPrice, int areaIndex, int isRecive, int sharePrice, float lat, int price, ObjectListener<ReceiveCouponItem> callback) {
       // All seven values go to couponGet in the same order.
       apiClient.couponGet(index, floatPrice, areaIndex, isRecive, sharePrice, lat, price, new TypedResponseHandler<>(ReceiveCouponItem.class, callback));
    }
}
