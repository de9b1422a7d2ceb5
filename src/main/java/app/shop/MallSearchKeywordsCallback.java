/*
 * Handles the hot keyword reply for MallSearchPresenter.loadHotKeywords: a non-empty list is shown
 * on the view, while a null or empty list calls the view's clearHistory instead.
 */
package app.shop;

import com.hk.seldeno.entity.MallSearchKeywords;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class MallSearchKeywordsCallback extends BaseCallback<MallSearchKeywords> {
    final MallSearchPresenter presenter;

    MallSearchKeywordsCallback(MallSearchPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MallSearchKeywords entity) {
        if (entity.data != null && !entity.data.isEmpty()) {
            presenter.view.showKeywords(entity.data);
        } else {
            presenter.view.clearHistory();
        }
    }
}
