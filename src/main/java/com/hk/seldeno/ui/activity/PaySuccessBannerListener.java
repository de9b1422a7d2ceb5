/*
 * Banner callbacks for the payment success screen: binding an item loads its image into the banner
 * image view, and clicking an item hands it to the activity's orderPresenter for navigation.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class PaySuccessBannerListener implements BannerViewPager.BannerItemListener<PromotionAd> {
  final OToOPaySuccessActivity activity;

  PaySuccessBannerListener(OToOPaySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(Context context, int position, PromotionAd item) {
    // orderPresenter must already have been injected by OToOPaySuccessActivityInjector.
    activity.orderPresenter.navigate(item);
  }

  @Override
  public void onItemBind(DynamicHeightImageView image, int position, PromotionAd item) {
    ImageUtils.displayImage(image, item.image);
  }
}
