/*
 * Paged CouponItem list filtered two ways, by BusinessType through queryCoupons and by
 * CouponStatus through filterCoupons, neither returning a result.
 */
package app.api2;

import app.enums.BusinessType;
import app.enums.CouponStatus;
import com.hk.seldeno.entity.CouponItem;

public interface CouponListCallback extends ListCallback<CouponItem> {
    public void queryCoupons(BusinessType status);
    public void filterCoupons(CouponStatus status);
}
