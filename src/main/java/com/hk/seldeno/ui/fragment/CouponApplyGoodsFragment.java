/*
 * Lists the goods a given coupon can be used on. newInstance stores the coupon id in the
 * arguments, and onCreate reads it back and hands it to the injected presenter, which the base
 * list class gets through getPresenter. Taps go to CouponApplyGoodsItemClickListener, which reads
 * typed items from the adapter field kept here.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.ui.adapter.CouponApplyGoodsAdapter;
import com.hk.seldeno.utils.ImageUtils;

import app.di.OrderModule;
import app.di.app.ComponentHolder;
import app.shop.CouponApplyGoodsPresenter;
import app.events.ListPresenter;
import app.inject.FragmentComponentImpl;
import app.mvp.view.BulletinView;

import javax.inject.Inject;

/**
 * 可以使用优惠券的商品列表
 */
public class CouponApplyGoodsFragment extends BaseListFragment implements BulletinView {
  CouponApplyGoodsAdapter adapter;
  public static final String COUPON_ID_KEY = "coupon_id";
  int couponId;
  @Inject
  CouponApplyGoodsPresenter presenter;

  public static CouponApplyGoodsFragment newInstance(int couponId) {
    CouponApplyGoodsFragment fragment = new CouponApplyGoodsFragment();

    Bundle args = new Bundle();
    args.putInt(COUPON_ID_KEY, couponId);

    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are read before selectGood; with no arguments couponId stays 0 and that value is
    // what the presenter receives.
    readArguments();

    presenter.selectGood(couponId);
  }

  private void readArguments() {
    Bundle args = getArguments();

    if (args != null) {
      couponId = args.getInt(COUPON_ID_KEY);
    }
  }

  @Override
  protected void initListView() {
    super.initListView();
    // 12 dp is converted to pixels for the screen density, e.g. 36 px at density 3.0.
    listView.setDividerHeight(ImageUtils.dipToPx(getActivity(), 12.0F));
    listView.setOnItemClickListener(new CouponApplyGoodsItemClickListener(this));
  }

  @Override
  protected void injectDependencies() {
    FragmentComponentImpl.builder().setComponent(ComponentHolder.getComponent()).setModule(new OrderModule(
      this)).build().inject(this);
  }

  @Override
  protected BaseAdapter createAdapter() {
    // Kept in a field as well as returned so the click listener can fetch typed items from it.
    adapter = new CouponApplyGoodsAdapter();
    return adapter;
  }

  @Override
  protected ListPresenter getPresenter() {
    return presenter;
  }
}
