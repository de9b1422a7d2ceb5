/*
 * Paged coupon list view: sets page and range values, then receives coupons as an ArrayList.
 */
package app.mvp.view;

import com.hk.seldeno.entity.CouponItem;

import java.util.ArrayList;

public interface CouponListPageView extends ListView2 {
    void setPage(int page);
    void setRange(int couponNum, int page);
    void showCoupons(ArrayList<CouponItem.DataEntity> dataEntities);
}
