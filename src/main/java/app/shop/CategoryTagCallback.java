/*
 * Receives each tag list emitted by the repository's category observable and shows it in the
 * nearby-store view.
 */
package app.shop;

import java.util.List;

import rx.functions.Action1;

class CategoryTagCallback implements Action1<List<String>> {
    final NearbyStorePresenter presenter;

    CategoryTagCallback(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<String> tags) {
        presenter.view.showTags(tags);
    }
}
