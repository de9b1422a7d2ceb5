/*
 * Callback for PayPresenter requests whose result body is not used. It shows the loading dialog
 * when the request starts and dismisses the dialog on errors that the base handler does not
 * handle.
 */
package app.shop;

import callback.EmptyHandler;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class LoadErrorCallback extends EmptyHandler {
    final PayPresenter view;

    LoadErrorCallback(PayPresenter view, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.view = view;
    }

    @Override
    public void onStart() {
        this.view.view.onShow();
    }

    @Override
    public boolean handleError(int respCode, String message, boolean showMessage) {
        // The dialog is closed only when super.handleError returns false, and this method returns
        // true on every path.
        if (!super.handleError(respCode, message, showMessage)) {
            this.view.view.dismissDialog();
        }
        return true;
    }
}
