/*
 * Binds banner pager items for PinTuanDetailActivity: each item is a string passed to
 * ImageUtils.loadImage as the image source, along with the pager's image view.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;

import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class BannerPageListener implements BannerViewPager.BannerItemListener<String> {
    final PinTuanDetailActivity activity;

    BannerPageListener(PinTuanDetailActivity target) {
        activity = target;
    }

    @Override
    public void onItemClick(Context context, int position, String item) {

    }

    @Override
    public void onItemBind(DynamicHeightImageView imageView, int position, String item) {
        // The stored activity is passed as the context argument, not the image view's own context.
        ImageUtils.loadImage(activity, item, imageView);
    }
}
