/*
 * Sends a fetch for a target id and flag through FlagCallback; ToggleCallback, given the same
 * flag, sets the view's editable and enabled state when the request starts.
 */
package app.shop;

import app.api2.FlagCallback;

import app.mvp.view.ToggleView;

public class ToggleSubscribePresenter implements app.events.SmsCodeView {

  ToggleView view;
  app.api2.FlagCallback api;

  public ToggleSubscribePresenter(ToggleView view, FlagCallback api) {
    this.view = view;
    this.api = api;
  }

  @Override
  public void sendVerifyCode(String target_id, boolean status) {
    api.fetch( target_id, status, new ToggleCallback( this, view, status ) );
  }
}
