package app.shop;

import android.util.Pair;

import hv.aa_2;

/**
 * Adds 1 to the zero-based tag index, so tag 0 maps to 1 and 0 is left for "no match".
 */
class PairFirstMapper implements aa_2<Pair<Integer, String>, Integer> {
    final NearbyStorePresenter presenter;

    PairFirstMapper(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Integer a(Pair<Integer, String> pair) {
        return pair.first + 1;
    }
}
