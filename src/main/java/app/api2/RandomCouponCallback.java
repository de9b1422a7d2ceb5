/*
 * Two coupon requests that take raw strings rather than enums; the adv result arrives through
 * BaseCallback and the goods result through JsonResponseHandler.
 */
package app.api2;

import com.hk.seldeno.entity.RandAdvCouponItem;
import com.hk.seldeno.entity.RandGoodsCouponItem;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;

public interface RandomCouponCallback {
    public void requestRandAdvCoupon(String data, BaseCallback<RandAdvCouponItem> handler);
    public void requestRandGoodsCoupon(String path, String data, JsonResponseHandler<RandGoodsCouponItem> handler);
}
