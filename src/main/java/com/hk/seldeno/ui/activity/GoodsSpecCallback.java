/*
 * Receives choices made in the goods spec popup: add-to-cart and buy-now are passed to the
 * activity, and a new spec selection reloads the product detail.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.SpecItemsBean;
import com.hk.seldeno.ui.views.GoodsSpecPopWindow;

import java.util.List;

class GoodsSpecCallback implements GoodsSpecPopWindow.SpecSelectListener {
   final ProductDetailActivity activity;

   GoodsSpecCallback(ProductDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAddCart() {
      this.activity.addToCart();
   }

   @Override
   public void onBuyNow() {
      this.activity.buyNow();
   }

   @Override
   public void onSpecSelected(List<SpecItemsBean> specItems, int goodsId) {
      // The numeric id becomes a string, so 1024 is stored as "1024" on the activity, and that
      // stored value drives the reload.
      this.activity.goodsId = "" + goodsId;
      this.activity.goodsDetailPresenter.loadGoodsDetail(this.activity.goodsId);
   }
}
