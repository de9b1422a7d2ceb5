/*
 * Refreshes the presenter's search view when the model reports through onCleared, after
 * clearSearchHistory.
 */
package app.shop;

import listener.TextListener;

class MallSearchClearListener implements TextListener {
    final MallSearchPresenter presenter;

    MallSearchClearListener(MallSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCleared() {
        presenter.view.refresh();
    }
}
