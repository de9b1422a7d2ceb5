package app.shop;

import app.mvp.view.MessageView2;

class ToggleCallback extends app.callback.ProgressHandler {

  final ToggleSubscribePresenter presenter;
  final boolean checked;


  ToggleCallback(ToggleSubscribePresenter presenter, MessageView2 viewArg, boolean checked) {
    super(viewArg);
    this.presenter = presenter;
    this.checked = checked;
  }

  @Override
  public void onStart() {
    // The code was sent: the toast of the requested kind (SMS or voice) and the countdown.
    presenter.view.setEditable(checked);
    presenter.view.setEnabled(true);
  }

}
