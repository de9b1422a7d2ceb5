/*
 * Loads each banner page of the activity-details screen by passing that page's string item to
 * ImageUtils as the image source for the page's image view.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class ActivityDetailsBannerListener implements BannerViewPager.BannerItemListener<String> {

    final ActivityDetailsActivity activity;

    ActivityDetailsBannerListener(ActivityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemBind(DynamicHeightImageView imageView, int position, String item) {
        // The context comes from the image view itself, so binding does not need the activity
        // field.
        ImageUtils.loadImage(imageView.getContext(), item, imageView, R.drawable.default_label);
    }

    @Override
    public void onItemClick(Context context, int position, String item) {

    }
}
