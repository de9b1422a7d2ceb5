/*
 * An EmptyHandler that, when the remove request starts, asks CartRemovePresenter's view to show
 * the page at the removed index.
 */
package app.shop;

import app.mvp.view.MessageView2;

class RemoveCartCallback extends callback.EmptyHandler{
  final CartRemovePresenter presenter;
  final int index;

  RemoveCartCallback(CartRemovePresenter presenter, MessageView2 l1,
                     app.mvp.view.LifecycleView c1, int index) {
    super(l1, c1);
    this.presenter = presenter;
    this.index = index;
  }

  @Override
  public void onStart() {
    presenter.view.showPage( index );
  }
}
