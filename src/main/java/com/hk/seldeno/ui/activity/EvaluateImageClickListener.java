/*
 * Opens the image pager for a review's pictures when one of its thumbnails is tapped, starting at
 * the picture that was tapped.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.GoodsDetailEntity;

class EvaluateImageClickListener implements AdapterView.OnItemClickListener {
   final ProductDetailActivity activity;
   final GoodsDetailEntity.DataBean.GoodsEvaluateBean goodsEvaluate;

   EvaluateImageClickListener(ProductDetailActivity activity, GoodsDetailEntity.DataBean.GoodsEvaluateBean goodsEvaluate) {
      this.activity = activity;
      this.goodsEvaluate = goodsEvaluate;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // toArray fills the presized array with the review's image URLs in list order, so position 2
      // opens the pager at the third URL.
      String[] uris = new String[goodsEvaluate.images.size()];
      String[] imageUrls = goodsEvaluate.images.toArray(uris);
      this.activity.openImagePager(view.getContext(), position, imageUrls);
   }
}
