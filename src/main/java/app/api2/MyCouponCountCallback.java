/*
 * One coupon count load filtered by BusinessType, with the MyCouponCountResult reaching a
 * JsonResponseHandler.
 */
package app.api2;

import app.enums.BusinessType;
import com.hk.seldeno.entity.MyCouponCountResult;
import com.hk.seldeno.utils.JsonResponseHandler;

public interface MyCouponCountCallback {
    public void loadCouponCount(BusinessType type, JsonResponseHandler<MyCouponCountResult> handler);
}
