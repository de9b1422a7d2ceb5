/*
 * Connects MallPaySuccessFragment to its layout: the constructor stores the gift_pack text view
 * and banner_ad pager on the fragment and attaches debounced listeners to gift_pack and
 * btn_check_order. Both clickable views are kept here so unbind can detach their listeners after
 * nulling the fragment's fields, and unbind may run only once.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.BannerViewPager;

public class MallPaySuccessFragmentBinder<T extends MallPaySuccessFragment> implements Unbinder {
  protected T target;

  private View giftPackView;

  private View checkOrderButton;

  public MallPaySuccessFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view = finder.findRequiredView(source, R.id.gift_pack, "field 'gift_pack' and method 'openCouponGift'");
    // castView checks the found view is a TextView and throws if it is another type; the uncast
    // reference is the one kept for unbind.
    target.gift_pack = finder.castView(view, R.id.gift_pack, "field 'gift_pack'", TextView.class);
    giftPackView = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.MallPayGiftClickListener(this, target));
    target.banner_ad = finder.findRequiredViewAsType(source, R.id.banner_ad, "field 'banner_ad'", BannerViewPager.class);
    view = finder.findRequiredView(source, R.id.btn_check_order, "method 'goToOrderDetailPage'");
    checkOrderButton = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.MallPayOrderDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind throws instead of
    // calling into views set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gift_pack = null;
    target.banner_ad = null;

    giftPackView.setOnClickListener(null);
    giftPackView = null;
    checkOrderButton.setOnClickListener(null);
    checkOrderButton = null;

    this.target = null;
  }
}
