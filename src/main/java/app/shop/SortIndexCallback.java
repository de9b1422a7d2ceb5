/*
 * Last step of the distance-label chain: unboxes the emitted index (the match position plus one,
 * or MODE_ALL) and passes it to setSortType.
 */
package app.shop;

import rx.functions.Action1;

class SortIndexCallback implements Action1<Integer> {
    final NearbyStorePresenter presenter;

    SortIndexCallback(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Integer sortIndex) {
        presenter.view.setSortType((int) sortIndex);
    }
}
