/*
 * Reducer that joins strings with commas and adds no comma before the first one. Example: ("",
 * "5|a") gives "5|a", then ("5|a", "7|b") gives "5|a,7|b".
 */
package app.shop;

import com.hk.seldeno.utils.StringUtils;

class IdJoiner implements rx.functions.Func2<String, String, String> {
    final CouponOrderPresenter presenter;

    IdJoiner(CouponOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String call(String previous, String current) {
        return (!StringUtils.isEmpty(previous) ? previous + "," : "") + current;
    }
}
