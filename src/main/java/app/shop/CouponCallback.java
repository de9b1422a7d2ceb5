/*
 * Receives a CouponItem response on behalf of CouponPresenter; onSuccess takes no action with it.
 */
package app.shop;

import com.hk.seldeno.entity.CouponItem;

import app.mvp.view.MessageView2;

class CouponCallback extends callback.BaseCallback<CouponItem> {

  final CouponPresenter presenter;

  CouponCallback(CouponPresenter presenter, MessageView2 l1, app.mvp.view.LifecycleView c1) {
    super(l1, c1);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(CouponItem couponItem) {
  }
}
