/*
 * Predicate for the distance-label chain: true when the pair's string equals the presenter's
 * district name, which is read again on each call.
 */
package app.shop;

import android.util.Pair;

import com.hk.seldeno.utils.StringUtils;

import rx.functions.Func1;

class PairSecondMatcher implements Func1<Pair<Integer, String>, Boolean> {
    final NearbyStorePresenter presenter;

    PairSecondMatcher(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean call(Pair<Integer, String> pair) {
        return StringUtils.equals(presenter.getDistrictName(), pair.second);
    }
}
