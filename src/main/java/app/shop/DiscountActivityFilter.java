/*
 * Keeps only activities that have a positive id and a positive reduction amount, so null entries
 * and activities that cut no money are skipped.
 */
package app.shop;

import com.hk.seldeno.entity.MjsActivity;

class DiscountActivityFilter implements rx.functions.Func1<MjsActivity, Boolean> {
    final CouponOrderPresenter presenter;

    DiscountActivityFilter(CouponOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean call(MjsActivity a) {
        return a != null && a.activity_id > 0 && a.mj_money > 0;
    }
}
