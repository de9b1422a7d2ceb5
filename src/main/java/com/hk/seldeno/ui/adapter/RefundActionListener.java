/*
 * Handles the refund button of one ordered goods item. If a refund was already applied, it either
 * starts the shipping step through the adapter or opens the refund detail screen. Otherwise it
 * opens the refund reason screen with the item's order, record, amount and quantity.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.ui.activity.MallRefundReasonActivity;
import com.hk.seldeno.ui.activity.RefundDetailActivity;

class RefundActionListener implements View.OnClickListener {
    final ApplyRefundListAdapter adapter;
    final boolean refundApplied;
    final MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean goodsBean;

    RefundActionListener(ApplyRefundListAdapter adapter, boolean refundApplied, MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean goodsBean) {
        this.adapter = adapter;
        this.refundApplied = refundApplied;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onClick(View v) {
        if (refundApplied) {
            // Shipping starts only when goods_state equals "1" and seller_state equals "2", and
            // any other pair goes to the detail screen. Both fields must be non-null because
            // equals is called on them.
            if (goodsBean.extend_refund.goods_state.equals("1") && goodsBean.extend_refund.seller_state.equals("2")) {
                adapter.startShipping(goodsBean.order_id, goodsBean.extend_refund.refund_id, goodsBean.extend_refund.rr_address);
            } else {
                adapter.context.startActivity(new Intent(adapter.context, RefundDetailActivity.class).putExtra("refund_id", goodsBean.extend_refund.refund_id));
            }
        } else {
            //是否为未付款退款
            boolean unPaidRefund = false;

            Intent intent = new Intent(adapter.context, MallRefundReasonActivity.class);
            intent.putExtra("order_id", goodsBean.order_id);
            intent.putExtra("rec_id", goodsBean.rec_id);
            intent.putExtra("amount", goodsBean.goods_pay_price);
            // The quantity is sent as a String, so 3 becomes "3".
            intent.putExtra("goods_num", String.valueOf(goodsBean.goods_num));
            intent.putExtra("unpaidRefund", unPaidRefund);

            adapter.context.startActivity(intent);


        }
    }
}
