/*
 * Connects the banner pager in the year-buy topic header to its fragment. Binding loads each ad's
 * image into its page view, and a click hands the ad to the fragment's PromotionAdNavigator.
 * addBannerHeader creates adHandler before it installs this listener, so the handler is set before
 * any banner event.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class PromotionBannerListener implements BannerViewPager.BannerItemListener<PromotionAd> {
    final YearBuyDetailFragment fragment;

    PromotionBannerListener(YearBuyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Context context, int position, PromotionAd ad) {
        fragment.adHandler.navigate(ad);
    }

    @Override
    public void onItemBind(DynamicHeightImageView imageView, int position, PromotionAd ad) {
        ImageUtils.loadImage(imageView, ad.image);
    }
}
