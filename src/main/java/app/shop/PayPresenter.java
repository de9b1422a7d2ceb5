/*
 * Routes payment-account actions from the view to AccountBindingCallback, pairing each call with
 * its own callback class. checkStatus shows progress before its request. bindAccount with an empty
 * account hides the progress and dismisses the dialog without calling the api.
 */
package app.shop;

import com.hk.seldeno.utils.StringUtils;

import app.api2.AccountBindingCallback;

import app.enums.LoginType;

import app.events.PayView;

import app.mvp.view.AccountView;

public class PayPresenter implements PayView {
  AccountBindingCallback api;
  AccountView view;

  public PayPresenter(AccountBindingCallback api, AccountView view) {
    this.api = api;
    this.view = view;
  }

  @Override
  public void loadBindInfo() {
    api.onBindResult(new BindingResultCallback(this, view, view));
  }

  @Override
  public void checkStatus(String orderNumber) {
    view.onShow();
    api.checkStatus(orderNumber, new CompleteListener( this ));
  }

  @Override
  public void bindAccount( final  String account, final String realName ) {

    if(StringUtils.isEmpty(account )){
      view.onHide();
      view.dismissDialog();
      return;
    }

    api.bindAccount( account, realName, new LoadErrorCallback( this, view, view ) );
  }

  @Override
  public void login(LoginType login_type, String token) {
    api.login(login_type, token, new PaymentCallback(this, view, view, login_type, login_type));
  }
}
