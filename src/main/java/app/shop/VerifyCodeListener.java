package app.shop;

import app.mvp.view.MessageView2;

class VerifyCodeListener extends app.callback.ResultHandler {

  final VerifyCodePresenter presenter;

  VerifyCodeListener(VerifyCodePresenter presenter, MessageView2 l1) {
    super(l1);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess() {
    // The phone is bound already: it is flagged, the bound hint shows and the send buttons are off;
    // onFinish (a phone that is not bound) reverses all three.
    presenter.view2.setSelected( true);
    presenter.view2.setExpanded(true);
    presenter.view2.setVisible(false );
    presenter.view2.refresh();
  }

  @Override
  public void onFinish() {
    presenter.view2.setSelected( false);
    presenter.view2.setExpanded(false);
    presenter.view2.setVisible(true);
    presenter.view2.refresh();
  }

  @Override
  public boolean onError(int code, String message, boolean receipt) {
    // On error the control is collapsed and hidden, and the base handler still gets to show the
    // message.
    presenter.view2.setExpanded(false);
    presenter.view2.setVisible(false);
    presenter.view2.refresh();
    return super.onError(code, message, receipt);
  }
}
