/*
 * On a successful verify request from AccountBindPresenter, shows the verified string in the
 * presenter's text view; the string is captured when the request is made.
 */
package app.shop;

import callback.EmptyHandler;
import app.mvp.view.LifecycleView;
import app.mvp.view.LoadableView;

class DeferredStringCallback extends EmptyHandler {
    final AccountBindPresenter presenter;
    final String str;

    DeferredStringCallback(AccountBindPresenter presenter, LoadableView loadableView, LifecycleView lifecycleView, String str) {
        super(loadableView, lifecycleView);
        this.presenter = presenter;
        this.str = str;
    }

    @Override
    public void onSuccess() {
        presenter.view.showText(str);
    }
}
