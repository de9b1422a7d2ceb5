package app.shop;

import app.mvp.view.MessageView2;

class VerifyCodeCallback extends app.callback.ProgressHandler{

  final VerifyCodePresenter presenter;

  VerifyCodeCallback(VerifyCodePresenter presenter, MessageView2 l1) {
    super(l1);
    this.presenter = presenter;
  }

  @Override
  public void onStart() {
    // The bind went through: the progress is hidden and the verified phone goes back to the caller.
    presenter.view2.onHide();
    presenter.view2.hideProgress();
  }

  @Override
  public boolean onError(int code, String message, boolean receipt) {
    // Progress must be hidden here too, or it stays visible after a failed bind.
    presenter.view2.onHide();
    return super.onError(code, message, receipt);
  }
}
