/*
 * Maps a matched (index, name) pair to its index plus one, so position 0 reaches setSortType as 1.
 */
package app.shop;

import android.util.Pair;

import rx.functions.Func1;

class PairFirstMapper implements Func1<Pair<Integer, String>, Integer> {
    final NearbyStorePresenter presenter;

    PairFirstMapper(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Integer call(Pair<Integer, String> pair) {
        return pair.first + 1;
    }
}
