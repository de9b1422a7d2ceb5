/*
 * Turns a full-reduction activity into its activity_id as a string, so the ids can be joined into
 * a comma list.
 */
package app.shop;

import com.hk.seldeno.entity.MjsActivity;

class ActivityIdMapper implements rx.functions.Func1<MjsActivity, String> {
    final CouponOrderPresenter presenter;

    ActivityIdMapper(CouponOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String call(MjsActivity ma) {
        return  "" + ma.activity_id;
    }
}
