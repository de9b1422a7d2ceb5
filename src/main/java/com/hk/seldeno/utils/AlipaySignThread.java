/*
 * Runs the blocking Alipay PayTask off the UI thread with the order's pay_sn, then hands the
 * result string to AlipayResultPoster on the activity's UI thread.
 */
package com.hk.seldeno.utils;

import com.alipay.sdk.app.PayTask;
import com.hk.seldeno.entity.GoodsOrderItem;

class AlipaySignThread extends Thread {
    final PaymentHelper outer;
    final GoodsOrderItem.DataEntity order;

    AlipaySignThread(PaymentHelper outer, GoodsOrderItem.DataEntity data) {
        this.outer = outer;
        this.order = data;
    }

    @Override
    public void run() {
        String result = new PayTask(this.outer.activity).pay(this.order.pay_sn, true);
        this.outer.activity.runOnUiThread(new AlipayResultPoster(this, result));
    }
}
