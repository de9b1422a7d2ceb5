/*
 * Created by MallSearchPresenter.searchGoods; when the model reports a searched keyword, that
 * keyword is passed to the view's removeKeyword.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.InputCallback;

class MallSearchInputCallback extends InputCallback {
    final MallSearchPresenter presenter;

    MallSearchInputCallback(MallSearchPresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSearchKeyword(String keyword) {
        presenter.view.removeKeyword(keyword);
    }
}
