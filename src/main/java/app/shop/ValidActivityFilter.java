/*
 * Keeps only non-null activities with a positive activity_id, so unset activities are left out of
 * the id list.
 */
package app.shop;

import com.hk.seldeno.entity.MjsActivity;

class ValidActivityFilter implements rx.functions.Func1<MjsActivity, Boolean> {
    final CouponOrderPresenter presenter;

    ValidActivityFilter(CouponOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean call(MjsActivity ma) {
        return ma != null && ma.activity_id > 0;
    }
}
