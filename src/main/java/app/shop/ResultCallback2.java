/*
 * Forwards a result reply to the LoginActionPresenter's view: the success flag and message go to
 * showResult, and the completed flag is passed to setEditable.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.ResultResponseHandler;

class ResultCallback2 extends ResultResponseHandler {

    final LoginActionPresenter presenter;

    ResultCallback2(LoginActionPresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(boolean success, String message, boolean completed) {
        presenter.view.showResult(success, message);
        presenter.view.setEditable(completed);
    }
}
