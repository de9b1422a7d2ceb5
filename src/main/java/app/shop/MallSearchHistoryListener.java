/*
 * Receives the result of the search history lookup for MallSearchPresenter: loaded records go
 * straight to the view, and an empty history triggers a view refresh instead.
 */
package app.shop;

import com.hk.seldeno.entity.MallSearchHistoryRecord;

import listener.SelectListener;

import java.util.List;

class MallSearchHistoryListener implements SelectListener {
    final MallSearchPresenter presenter;

    MallSearchHistoryListener(MallSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHistoryLoaded(List<MallSearchHistoryRecord> records) {
        presenter.view.showHistoryRecords(records);
    }

    @Override
    public void onHistoryEmpty() {
        presenter.view.refresh();
    }
}
