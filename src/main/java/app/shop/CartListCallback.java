/*
 * Applies a freshly loaded cart list to CartPresenter. It first clears the cached store activities
 * and resets select-all, then either hides retry for an empty result or stores the list and
 * redraws items, count and total.
 */
package app.shop;

import com.hk.seldeno.entity.CartListEntity;

import app.mvp.view.MessageView2;

class CartListCallback extends callback.BaseCallback<CartListEntity> {

  final CartPresenter presenter;

  CartListCallback(CartPresenter presenter, MessageView2 l1, app.mvp.view.LifecycleView c1) {
    super(l1, c1);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(CartListEntity carts) {

    presenter.clearActivities();
    presenter.allSelected = false;
    presenter.view.setSelectAll(presenter.allSelected);


    // A null response, null data or zero stores all count as empty, and carts then keeps its
    // previous value.
    if (carts == null ||
        carts.data == null ||
        carts.data.size() <= 0) {
      presenter.view.hideRetry();
      return;
    }

    presenter.activityDirty = false;
    presenter.view.showContent();
    presenter.carts = carts.data;
    presenter.view.showCartItems(carts.data);
    presenter.view.showEmpty();
    presenter.view.showItemError(presenter.countSelected(), presenter.calculateTotal());

  }
}
