/*
 * Connects the home banner pager to the activity: a tap passes the promotion item to
 * homePresenter.navigate, and binding a page loads the item's image into that page's image view.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class BannerClickListener implements BannerViewPager.BannerItemListener<PromotionAd> {
    final YCHomeActivity activity;

    BannerClickListener(YCHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Context context, int pos, PromotionAd item) {
        activity.homePresenter.navigate(item);
    }

    @Override
    public void onItemBind(DynamicHeightImageView view, int pos, PromotionAd item) {
        ImageUtils.loadImage(view, item.image);
    }
}
