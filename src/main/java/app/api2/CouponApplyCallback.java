/*
 * Paged CouponApplyGoodItem list plus selection of one good by its int id.
 */
package app.api2;

import com.hk.seldeno.entity.CouponApplyGoodItem;

public interface CouponApplyCallback extends ListCallback<CouponApplyGoodItem> {
    public void selectApplyGood(int goodsId);
}
