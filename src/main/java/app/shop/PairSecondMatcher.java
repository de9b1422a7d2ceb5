package app.shop;

import android.util.Pair;

import com.hk.seldeno.utils.StringUtils;

import hv.aa_2;

/**
 * Keeps only the pairs whose text equals the current district name.
 */
class PairSecondMatcher implements aa_2<Pair<Integer, String>, Boolean> {
    final NearbyStorePresenter presenter;

    PairSecondMatcher(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean a(Pair<Integer, String> pair) {
        // Because the comparison goes through StringUtils.equals, a null district name does not
        // throw here.
        return StringUtils.equals(presenter.getDistrictName(), pair.second);
    }
}
