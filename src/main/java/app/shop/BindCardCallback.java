/*
 * Handles the reply to BindCardPresenter.sendCode. Success selects and shows the presenter's
 * reload view, while retry and error both deselect and hide it; each path ends with refresh so the
 * view redraws.
 */
package app.shop;

import callback.SimpleHandler;
import app.mvp.view.LoadableView;

class BindCardCallback extends SimpleHandler {
    final BindCardPresenter presenter;

    BindCardCallback(BindCardPresenter presenter, LoadableView loadableView) {
        super(loadableView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.view5.setSelected(true);
        presenter.view5.setVisible(true);
        presenter.view5.refresh();
    }

    @Override
    public void onRetry() {
        // Retry also calls onReload before resetting the selection and visibility.
        presenter.view5.onReload();
        presenter.view5.setSelected(false);
        presenter.view5.setVisible(false);
        presenter.view5.refresh();
    }

    @Override
    public boolean onError(int i, String str, boolean z) {
        presenter.view5.setSelected(false);
        presenter.view5.setVisible(false);
        presenter.view5.refresh();
        // The view is reset before the base handler decides the error's outcome, and its return
        // value is passed through unchanged.
        return super.onError(i, str, z);
    }
}
