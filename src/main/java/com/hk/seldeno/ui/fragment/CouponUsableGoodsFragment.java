/*
 * Lists the goods a coupon can be used on, and the passed-in business area picks both the list
 * adapter and the detail screen. readArguments, run from onCreate, gives the coupon id to the
 * injected presenter and decodes the area from its stored ordinal into usePlace. createAdapter and
 * openDetail then switch on that value: MALL leads to product detail and O2O to activity details.
 * Taps reach openDetail through CouponUsableGoodsItemClickListener.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponApplyGoodItem;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.ui.adapter.CouponMallUsableGoodsListAdapter;
import com.hk.seldeno.ui.adapter.CouponOToOUsableGoodsListAdapter;
import com.hk.seldeno.ui.adapter.ListDataAdapter;

import app.di.OrderModule;
import app.di.app.ComponentHolder;
import app.enums.BusinessType;
import app.shop.CouponApplyGoodsPresenter;
import app.events.ListPresenter;
import app.inject.FragmentComponentImpl;
import app.mvp.view.BulletinView;

import javax.inject.Inject;

public class CouponUsableGoodsFragment extends BaseListFragment implements BulletinView {
  /**
   * These keys differ from CouponApplyGoodsFragment's "coupon_id", so arguments built for one
   * fragment are not read by the other.
   */
  public final static String COUPON_ID_KEY = "EXTRA_COUPON_ID";
  public final static String USE_PLACE_KEY = "EXTRA_USE_PLACE";

  @Inject
  CouponApplyGoodsPresenter presenter;
  /**
   * Set from the arguments in onCreate; createAdapter and openDetail both switch on it, so it has
   * to be set before the list is built.
   */
  BusinessType usePlace;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readArguments();
  }

  private void readArguments() {
    Bundle args = getArguments();

    if (args != null) {
      int couponId = args.getInt(COUPON_ID_KEY);

      presenter.selectGood(couponId);

      // A missing area defaults to O2O. The area travels as an enum ordinal, so the stored number
      // and its meaning both rely on the declaration order of BusinessType.
      int usePlaceOrdinal = args.getInt(USE_PLACE_KEY,
        BusinessType.O2O.ordinal()
      );

      // An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException here.
      usePlace = BusinessType.values()[usePlaceOrdinal];
    }
  }

  @Override
  protected void initListView() {
    super.initListView();

    listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));

    listView.setOnItemClickListener(new CouponUsableGoodsItemClickListener(this));
  }

  /**
   * 根据当前版块打开商品详情
   */
  void openDetail(String id) {
    Intent intent;

    switch (usePlace) {
      case MALL:
        intent = new Intent(getActivity(), ProductDetailActivity.class);
        // The mall screen takes the id under the plain "goodsId" key, while the O2O screen uses
        // ActivityDetailsActivity's own key constant.
        intent.putExtra("goodsId", id);
        startActivity(intent);
        break;
      case O2O:
        intent = new Intent(getActivity(), ActivityDetailsActivity.class);
        intent.putExtra(ActivityDetailsActivity.productIdExtra, id);
        startActivity(intent);
        break;
      // Any other area opens nothing.
      default:
        break;
    }
  }

  @Override
  protected void injectDependencies() {
    FragmentComponentImpl.builder().setComponent(ComponentHolder.getComponent()).setModule(new OrderModule(
      this)).build().inject(this);
  }

  @Override
  protected BaseAdapter createAdapter() {
    ListDataAdapter<CouponApplyGoodItem.DataEntity> adapter = null;

    switch (usePlace) {
      case MALL:
        adapter = new CouponMallUsableGoodsListAdapter();
        break;
      case O2O:
        adapter = new CouponOToOUsableGoodsListAdapter();
        break;
      // For any other area no adapter is created and null is returned.
      default:
        break;
    }

    return adapter;
  }

  @Override
  protected ListPresenter getPresenter() {
    return presenter;
  }
}
