/*
 * Ends the loading state started by BindCardPresenter.submitCode. Success also hides progress, a
 * server message becomes the view's title, and errors go on to ErrorHandler after loading is
 * hidden.
 */
package app.shop;

import callback.ErrorHandler;
import app.mvp.view.LoadableView;

class BindCardResultCallback extends ErrorHandler {
    final BindCardPresenter presenter;

    BindCardResultCallback(BindCardPresenter presenter, LoadableView loadableView) {
        super(loadableView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.view5.hideLoading();
        presenter.view5.hideProgress();
    }

    @Override
    public void onMessage(String str) {
        presenter.view5.hideLoading();
        presenter.view5.setTitle(str);
    }

    @Override
    public boolean onError(int i, String str, boolean z) {
        presenter.view5.hideLoading();
        return super.onError(i, str, z);
    }
}
