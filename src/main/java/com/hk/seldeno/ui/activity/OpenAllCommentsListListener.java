/*
 * Click handler that opens LocalAllCommentsListActivity for one goods item, passing goodsId under
 * the "goods_id" extra.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 跳转到所有评论列表
 */
class OpenAllCommentsListListener implements View.OnClickListener {
    final RatingShopActivity activity;
    final String goodsId;

    OpenAllCommentsListListener(RatingShopActivity activity, String goodsId) {
        this.activity = activity;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The class is resolved against activity.context, while startActivity is called on the
        // activity itself.
        intent.setClass(this.activity.context, LocalAllCommentsListActivity.class);
        intent.putExtra("goods_id", this.goodsId);
        this.activity.startActivity(intent);
    }
}
