/*
 * Pages coupon-applicable goods through the inherited PagedLoader, keeping view and api in typed
 * fields as well. Selecting a good passes only its position to the api.
 */
package app.shop;

import com.hk.seldeno.entity.CouponApplyGoodItem;

import app.api2.CouponApplyCallback;

import app.mvp.view.BulletinView;

public class CouponApplyGoodsPresenter extends PagedLoader<CouponApplyGoodItem> implements app.events.CouponApplyView {
  BulletinView view;
  CouponApplyCallback api;

  public CouponApplyGoodsPresenter(BulletinView view, CouponApplyCallback api) {
    super(view, api);
    this.view = view;
    this.api = api;
  }

  @Override
  public void selectGood(int position) {
    api.selectApplyGood( position );
  }
}
