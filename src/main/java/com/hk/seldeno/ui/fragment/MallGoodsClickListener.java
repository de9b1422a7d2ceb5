/*
 * Opens the product detail screen when a goods item in the year-buy topic grid is tapped. It
 * passes the item's goods_id under the "goodsId" extra and starts the activity from the owning
 * fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.MallTopicGoodsList;
import com.hk.seldeno.ui.activity.ProductDetailActivity;

import listener.ItemActionListener;

class MallGoodsClickListener implements ItemActionListener<MallTopicGoodsList.DataBean> {
    final YearBuyDetailFragment fragment;

    MallGoodsClickListener(YearBuyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(View view, int position, MallTopicGoodsList.DataBean itemData) {
        Intent intent = new Intent(fragment.getContext(), ProductDetailActivity.class);
        intent.putExtra("goodsId", itemData.goods_id);
        fragment.startActivity(intent);
    }
}
