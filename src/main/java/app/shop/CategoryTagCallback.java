package app.shop;

import java.util.List;

import hv.c_2;

/**
 * Passes each emitted tag list to the view.
 */
class CategoryTagCallback implements c_2<List<String>> {
    final NearbyStorePresenter presenter;

    CategoryTagCallback(NearbyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(List<String> tags) {
        presenter.view.showTags(tags);
    }
}
