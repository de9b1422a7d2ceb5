/*
 * Banner callbacks for promotion ads: a click hands the ad to the fragment's dataHelper for
 * navigation, and binding loads the ad's image into the page's image view.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

final class PromotionBannerCallback implements BannerViewPager.BannerItemListener<PromotionAd> {
  private final HomeFragment fragment;

  PromotionBannerCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(Context context, int position, PromotionAd ad) {
    // The context and position arguments are not read; the ad alone decides where navigation goes.
    fragment.dataHelper.navigate(ad);
  }

  @Override
  public void onItemBind(DynamicHeightImageView imageView, int position, PromotionAd promotionAd) {
    ImageUtils.loadImage(imageView, promotionAd.image);
  }
}
