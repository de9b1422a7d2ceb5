/*
 * Extends the CouponItem ListCallback with setters, two enum-driven queries and per-coupon
 * actions. Only loadCouponPage carries a handler, so the other calls return no result of their
 * own.
 */
package app.api2;

import app.enums.BusinessType;
import app.enums.VoucherUsability;
import com.hk.seldeno.entity.CouponItem;
import callback.EmptyHandler;

public interface CouponActionCallback extends ListCallback<CouponItem> {
    public void setMinAmount(float amount);

    /**
     * Pairs an int offset with a float discount; amounts here are float, as in setMinAmount.
     */
    public void setDiscount(int offset, float discount);

    public void loadCouponPage(int page, String code, EmptyHandler handler);

    public void queryAvailable(BusinessType status);

    public void queryTopic(VoucherUsability uses);

    public void setCouponName(String content);

    public void setCouponCount(String storeId, int type);

    public void setCouponEnabled(String code, boolean value);

    public void removeCoupon(String id);

    public void shareCoupon(String type);
}
