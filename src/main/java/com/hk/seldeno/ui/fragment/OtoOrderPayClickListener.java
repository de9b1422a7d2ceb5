/*
 * Click listener that opens the payment selection screen for the current order. It copies the
 * needed order fields into a new GoodsOrderItem entity. It also adds flags for pre-sell and for
 * whether postal or is_ningde is "1", plus the store id.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.ui.activity.PaySelectActivity;
import com.hk.seldeno.utils.ShopUrls;

/**
 * Click listener that opens PaySelectActivity with the order's payment details.
 */
class OtoOrderPayClickListener implements View.OnClickListener {

    private final OtoOrderActivityFragment fragment;

    OtoOrderPayClickListener(OtoOrderActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent otoGoodsIntent = new Intent(fragment.context, PaySelectActivity.class);
        GoodsOrderItem.DataEntity orderItem = new GoodsOrderItem.DataEntity();
        PayOrderDetailsItem.DataEntity.OrderEntity order = fragment.orderData.order;
        // The amount to pay is taken from realpay_amount rather than order_amount, which is passed
        // on separately.
        orderItem.need_pay = order.realpay_amount;
        orderItem.pd_amount = order.pd_amount;
        orderItem.pay_sn = order.pay_sn;
        orderItem.order_sn = order.order_sn;
        orderItem.order_amount = order.order_amount;
        orderItem.order_state = order.order_state;
        otoGoodsIntent.putExtra("IS_PRE_SELL", fragment.isPreSell);
        // equals is called on postal and is_ningde, so both must be non-null; either being "1"
        // sets the flag.
        otoGoodsIntent.putExtra("IS_NINGDE", order.postal.equals("1")
                || fragment.orderData.store.is_ningde.equals("1"));
        // store_id must be a numeric string: "12" becomes 12, while a non-number throws
        // NumberFormatException.
        otoGoodsIntent.putExtra("store_id", Integer.valueOf(fragment.orderData.store.store_id));
        otoGoodsIntent.putExtra(ShopUrls.goodsOrderItemName, orderItem);
        fragment.context.startActivity(otoGoodsIntent);
    }
}
