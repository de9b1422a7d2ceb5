/*
 * Opens the detail page of a recommended product when an item in the guess-you-like grid is
 * tapped, using the list that backs that grid.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.GoodsDetailEntity;

import java.util.List;

class GuessLikeItemClickListener implements AdapterView.OnItemClickListener {
   final ProductDetailActivity activity;
   final List guessLikeList;

   GuessLikeItemClickListener(ProductDetailActivity activity, List guessLikeList) {
      this.activity = activity;
      this.guessLikeList = guessLikeList;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // position indexes straight into guessLikeList, so the list must be in the adapter's order,
      // and its elements must be GoodsCommendListBean or the cast fails.
      GoodsDetailEntity.DataBean.GoodsCommendListBean goods = (GoodsDetailEntity.DataBean.GoodsCommendListBean)this.guessLikeList.get(position);
      this.activity.openGoodsDetail(goods.goods_id);
   }
}
