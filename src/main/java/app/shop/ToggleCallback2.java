/*
 * Ends a request started by ToggleFlagPresenter.submitRequest: both outcomes call onHide to close
 * what onShow opened, success also refreshes the view, and errors then go to the base handler.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.ToggleResponseHandler;

class ToggleCallback2 extends ToggleResponseHandler {
    final ToggleFlagPresenter owner;

    ToggleCallback2(ToggleFlagPresenter presenter, MessageView2 view) {
        super(view);
        this.owner = presenter;
    }

    @Override
    public void onSuccess() {
        owner.view.onHide();
        owner.view.refresh();
    }

    @Override
    public boolean onError(int code, String message, boolean backHome) {
        owner.view.onHide();
        return super.onError(code, message, backHome);
    }
}
