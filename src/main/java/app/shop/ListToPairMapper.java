package app.shop;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import hr.bm_2;
import hv.aa_2;

/**
 * Turns a tag list into (index, text) pairs, so ["a","b"] becomes (0,"a"), (1,"b").
 */
class ListToPairMapper implements aa_2<List<String>, bm_2<Pair<Integer, String>>> {
    final NearbyStorePresenter presenter;

    ListToPairMapper(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public bm_2<Pair<Integer, String>> a(List<String> list) {
        List<Pair<Integer, String>> defaultItems = new ArrayList<>();
        // Indices start at 0 and follow list order, which PairFirstMapper then shifts by one.
        for (int i = 0; i < list.size(); i++) {
            defaultItems.add(new Pair<Integer, String>(i, list.get(i)));
        }
        return bm_2.d(defaultItems);
    }
}
