/*
 * Click handler that opens PostCommentActivity with the goods id, the activity's orderId and the
 * order-goods entity, which goes under the ShopUrls.goodsOrderItemName key.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.ShopCommentDetail;
import com.hk.seldeno.utils.ShopUrls;

/**
 * 跳转到评论页面
 */
class OpenPostCommentListener implements View.OnClickListener {
    final RatingShopActivity activity;
    final String goodsId;
    final ShopCommentDetail.DataEntity.ExtendOrderGoodsEntity extendOrderGoods;

    OpenPostCommentListener(RatingShopActivity activity, String goodsId, ShopCommentDetail.DataEntity.ExtendOrderGoodsEntity extendOrderGoods) {
        this.activity = activity;
        this.goodsId = goodsId;
        this.extendOrderGoods = extendOrderGoods;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("goods_id", goodsId);
        // orderId is read when the click happens, not at construction, so a value set on the
        // activity after this listener was made is the one that is sent.
        intent.putExtra("order_id", activity.orderId);
        intent.putExtra(ShopUrls.goodsOrderItemName, extendOrderGoods);
        intent.setClass(activity.context, PostCommentActivity.class);
        activity.context.startActivity(intent);

    }
}
