/*
 * Item listener for the topic goods list; tapping a goods row opens the product detail screen for
 * that goods.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.MallTopicGoodsList;
import com.hk.seldeno.ui.activity.ProductDetailActivity;

import listener.ItemActionListener;

class GoodsItemClickListener implements ItemActionListener<MallTopicGoodsList.DataBean> {
    final MallTopicsDetailFragment fragment;

    GoodsItemClickListener(MallTopicsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(View view, int position, MallTopicGoodsList.DataBean data) {

        // The intent is built from the fragment's context, so the fragment must still be attached
        // when a row is tapped.
        Intent intent = new Intent(fragment.getContext(), ProductDetailActivity.class);
        // Only the row's data decides the target: its goods_id goes under the "goodsId" extra.
        intent.putExtra("goodsId", data.goods_id);

        fragment.startActivity(intent);
    }
}
