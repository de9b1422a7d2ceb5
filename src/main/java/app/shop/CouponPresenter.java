/*
 * Pages coupons through PagedLoader and offers two queries. The status query is passed straight to
 * the api. The page query also sets the view's type, and its result goes to a CouponCallback built
 * on the model field rather than on view.
 */
package app.shop;

import com.hk.seldeno.entity.CouponItem;

import app.api2.CouponPageCallback;

import app.mvp.view.TypeView;

public class CouponPresenter extends PagedLoader<CouponItem> implements app.events.GridPresenter{

  TypeView view;
  CouponPageCallback api;

  public CouponPresenter(TypeView view, CouponPageCallback api) {
    super(view, api);
    this.view = view;
    this.api = api;
  }

  @Override
  public void queryStatus(int couponType, int status, int pageIndex, int pageSize,
                          String order_type) {

    api.queryCouponStatus( couponType, status, pageIndex, pageSize, order_type );
  }

  @Override
  public void queryPage(int viewType,
                        int pageIndex,
                        int pageNum,
                        int status,
                        int for_keepactive,
                        int type, float amountMoney,
                        int couponType) {

    api.queryCouponPage(
        pageIndex, pageNum, status, for_keepactive,
        type, amountMoney, couponType,
        new CouponCallback(this, model, model));

    // setType runs right after the request is issued, not when its answer arrives.
    view.setType(viewType);
  }
}
