/*
 * Loads images for the banner pager on the product detail screen: each bound banner slot gets its
 * URL loaded into its image view through ImageUtils, with the activity as the context.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;

import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

class BannerImageLoader implements BannerViewPager.BannerItemListener<String> {
   final ProductDetailActivity activity;

   BannerImageLoader(ProductDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(Context context, int position, String imageUrl) {
   }

   @Override
   public void onItemBind(DynamicHeightImageView imageView, int position, String imageUrl) {
      ImageUtils.loadImage(this.activity, imageUrl, imageView);
   }
}
