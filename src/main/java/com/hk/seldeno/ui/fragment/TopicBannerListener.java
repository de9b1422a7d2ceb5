/*
 * Banner callbacks for the topic detail header: a tap navigates to the tapped promotion, and
 * binding an item loads that promotion's image.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class TopicBannerListener implements BannerViewPager.BannerItemListener<PromotionAd> {
    final MallTopicsDetailFragment fragment;

    TopicBannerListener(MallTopicsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Context context, int position, PromotionAd data) {
        // bannerHandler is created in setupHeader before this listener is attached, so it is set
        // by the time a tap arrives.
        fragment.bannerHandler.navigate(data);
    }

    @Override
    public void onItemBind(DynamicHeightImageView imageView, int position, PromotionAd data) {
        // Each bound page shows the image of its own PromotionAd; position is not used.
        ImageUtils.loadImage(imageView, data.image);
    }
}
