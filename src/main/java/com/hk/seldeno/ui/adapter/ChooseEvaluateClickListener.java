/*
 * Opens an evaluation screen for one ordered goods item. If evaluate_goods is true, it opens
 * EvaluateListActivity with goods_id. Otherwise it opens EvaluateGoodActivity with goods_id,
 * order_id and the image URL under the PREF_KEY_IMAGE extra.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.ChooseEvaluateEntity;
import com.hk.seldeno.ui.activity.EvaluateGoodActivity;
import com.hk.seldeno.ui.activity.EvaluateListActivity;

class ChooseEvaluateClickListener implements View.OnClickListener {
    final ChooseListAdapter adapter;
    final ChooseEvaluateEntity.DataBean.ExtendOrderGoodsBean bean;

    ChooseEvaluateClickListener(ChooseListAdapter adapter, ChooseEvaluateEntity.DataBean.ExtendOrderGoodsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The flag is checked at click time, so its current value decides which screen opens.
        if (bean.evaluate_goods) {
            adapter.context.startActivity(new Intent(adapter.context, EvaluateListActivity.class).putExtra("goods_id", bean.goods_id));
        } else {
            adapter.context.startActivity(new Intent(adapter.context, EvaluateGoodActivity.class).putExtra("goods_id", bean.goods_id).putExtra("order_id", bean.order_id)
                    .putExtra("PREF_KEY_IMAGE", bean.goods_image_url));
        }
    }
}
