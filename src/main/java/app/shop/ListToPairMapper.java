/*
 * Turns a list of strings into an observable of (index, string) pairs, so the distance-label chain
 * in NearbyStorePresenter can find a matching name and keep its position.
 */
package app.shop;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ListToPairMapper implements Func1<List<String>, Observable<Pair<Integer, String>>> {
    final NearbyStorePresenter presenter;

    ListToPairMapper(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Pair<Integer, String>> call(List<String> list) {
        // Indices start at zero: ["A","B"] yields (0,"A") and then (1,"B"); an empty list yields
        // an observable with no items.
        List<Pair<Integer, String>> defaultItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            defaultItems.add(new Pair<Integer, String>(i, list.get(i)));
        }
        return Observable.from(defaultItems);
    }
}
