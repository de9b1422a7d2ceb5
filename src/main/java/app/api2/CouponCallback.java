/*
 * Paged CouponItem list with a code lookup reporting to EmptyHandler, plus filters by
 * BusinessType, by ShopFilterType or by a selected item id.
 */
package app.api2;

import app.enums.BusinessType;
import app.enums.ShopFilterType;
import com.hk.seldeno.entity.CouponItem;
import callback.EmptyHandler;

public interface CouponCallback extends ListCallback<CouponItem> {
    public void loadCouponByCode(int type, String empty, EmptyHandler handler);
    public void queryCouponList(BusinessType status);
    public void queryCouponByAddress(ShopFilterType sort);
    public void selectCoupon(String itemId);
}
