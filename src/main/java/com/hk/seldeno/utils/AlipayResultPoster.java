/*
 * Handles the string an Alipay payment returns, on the UI thread. It parses the string into status
 * fields and reports the outcome for the paid order as an OrderUpdateEvent on the default
 * EventBus. Status 9000 posts code 0 and returns early.
 */
package com.hk.seldeno.utils;

import android.text.TextUtils;
import android.widget.Toast;

import app.event.OrderUpdateEvent;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

import de.greenrobot.event.EventBus;

class AlipayResultPoster implements Runnable {
    final AlipaySignThread thread;
    final String resultString;

    AlipayResultPoster(AlipaySignThread thread, String resultString) {
        this.thread = thread;
        this.resultString = resultString;
    }

    @Override
    public void run() {
        PaymentHelper.AlipayResult alipayResult = this.thread.outer.new AlipayResult(this.resultString);
        Debug.i("resultInfo=" + alipayResult.result);
        String resultStatus = alipayResult.resultStatus;
        if (TextUtils.equals(resultStatus, "9000")) {
            EventBus.getDefault().post(new OrderUpdateEvent(0, this.thread.order));
            return;
        }
        // 8000 gets the pay_sure toast. Any other status gets pay_fail, including null when the
        // result string was empty. Both cases then post code 1.
        if (TextUtils.equals(resultStatus, "8000")) {
            CustomToast.makeText(this.thread.outer.activity, this.thread.outer.activity.getString(R.string.pay_sure), Toast.LENGTH_SHORT).show();
        } else {
            CustomToast.makeText(this.thread.outer.activity, this.thread.outer.activity.getString(R.string.pay_fail), Toast.LENGTH_SHORT).show();
        }
        EventBus.getDefault().post(new OrderUpdateEvent(1, this.thread.order));
    }
}
