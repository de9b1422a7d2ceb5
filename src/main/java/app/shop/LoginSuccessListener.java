/*
 * Status listener for the verify-code login that hides and then refreshes LoginPresenter's view
 * when onWechatNotInstalled is called.
 */
package app.shop;

import listener.StatusListener;

class LoginSuccessListener implements StatusListener{
    final LoginPresenter presenter;

    LoginSuccessListener(LoginPresenter owner){
        this.presenter = owner;
    }

    @Override
    public void onWechatNotInstalled() {
        presenter.view.onHide();
        presenter.view.refresh();
    }
}
