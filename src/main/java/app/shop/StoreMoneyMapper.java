/*
 * Turns an activity into "storeId|money", using ImageUtils.formatPrice on the reduction amount,
 * for the activity parameter sent with freight updates.
 */
package app.shop;

import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.utils.ImageUtils;

class StoreMoneyMapper implements rx.functions.Func1<MjsActivity, String> {
    final CouponOrderPresenter presenter;

    StoreMoneyMapper(CouponOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String call(MjsActivity a) {
        return a.store_id + "|" + ImageUtils.formatPrice(a.mj_money);
    }
}
