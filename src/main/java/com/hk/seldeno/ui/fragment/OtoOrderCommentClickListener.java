/*
 * Opens a comment screen for a finished order, choosing the screen by whether the order data lists
 * goods. With no goods it passes single goods, store and order ids to PostCommentActivity. With
 * goods it flattens them into parallel string arrays for GoodsPostCommentActivity. It reads order
 * data straight from the fragment, so orderData and its goods list must already be loaded.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.ui.activity.GoodsPostCommentActivity;
import com.hk.seldeno.ui.activity.PostCommentActivity;

/**
 * Click listener that opens the comment screen for the order's goods.
 */
class OtoOrderCommentClickListener implements View.OnClickListener {

    private final OtoOrderActivityFragment fragment;

    OtoOrderCommentClickListener(OtoOrderActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // orderData.goods must be non-null here, since size is called on it without a check.
        if (fragment.orderData.goods.size() == 0) { // 如果没有传回来goods队列 只需要给商家评论
            Intent intent = new Intent(fragment.context, PostCommentActivity.class);
            intent.putExtra("goods_id", fragment.orderData.order.goods_id);
            intent.putExtra("store_id", fragment.orderData.store.store_id);
            intent.putExtra("order_id", fragment.orderData.order.order_id);
            fragment.context.startActivity(intent);
        } else { // 有商品 给商品和商家评论
            // Index i in all four arrays refers to the same goods entry; for two goods each array
            // has length 2 and goodsId[1] pairs with goodsName[1].
            Intent intent = new Intent();
            String[] goodsId = new String[fragment.orderData.goods.size()];
            String[] goodsNum = new String[fragment.orderData.goods.size()];
            String[] goodsPrice = new String[fragment.orderData.goods.size()];
            String[] goodsName = new String[fragment.orderData.goods.size()];
            for(int i = 0; i < fragment.orderData.goods.size(); ++i) {
                goodsId[i] = fragment.orderData.goods.get(i).goods_id;
                goodsNum[i] = fragment.orderData.goods.get(i).goods_num;
                goodsPrice[i] = fragment.orderData.goods.get(i).goods_price;
                goodsName[i] = fragment.orderData.goods.get(i).goods_name;
            }
            intent.putExtra("goods_id", goodsId);
            intent.putExtra("order_id", fragment.orderData.order.order_id);
            intent.putExtra("goods_num", goodsNum);
            intent.putExtra("goods_price", goodsPrice);
            intent.putExtra("goods_name", goodsName);
            // The target screen receives this flag, and no store id is passed in this branch.
            intent.putExtra("from_otoo", true);
            intent.setClass(fragment.context, GoodsPostCommentActivity.class);
            fragment.context.startActivity(intent);
        }
    }
}
