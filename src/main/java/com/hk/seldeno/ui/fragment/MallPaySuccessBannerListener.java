/*
 * Supplies the per-item behavior of the payment-success banner: binding loads each PromotionAd's
 * image into its slot through ImageUtils, and a click hands that same ad to the fragment's
 * couponPresenter to navigate.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class MallPaySuccessBannerListener implements BannerViewPager.BannerItemListener<PromotionAd> {
  final MallPaySuccessFragment fragment;

  MallPaySuccessBannerListener(MallPaySuccessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(Context context, int adapterPosition, PromotionAd data) {
    // couponPresenter is filled by MallPaySuccessMembersInjector; a click arriving before
    // injection would dereference null.
    fragment.couponPresenter.navigate(data);
  }

  @Override
  public void onItemBind(DynamicHeightImageView target, int position, PromotionAd data) {
    ImageUtils.loadImage(target, data.image);
  }
}
