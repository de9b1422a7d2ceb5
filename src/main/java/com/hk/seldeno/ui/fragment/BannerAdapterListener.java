/*
 * Connects the home banner pager to the home fragment. Each banner image is loaded from its
 * promotion ad's image field, and a click hands that ad to the fragment's news navigator.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class BannerAdapterListener implements BannerViewPager.BannerItemListener<PromotionAd> {
	final MallHomeFragment fragment;
	BannerAdapterListener(MallHomeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(Context context, int position, PromotionAd entity) {
		// A click on a position that has no ad does nothing.
		if (entity != null) {
			fragment.newsNavigator.navigate(entity);
		}
	}

	@Override
	public void onItemBind(DynamicHeightImageView imageView, int position,
			PromotionAd entity) {
		ImageUtils.loadImage(imageView, entity.image);
	}
}
