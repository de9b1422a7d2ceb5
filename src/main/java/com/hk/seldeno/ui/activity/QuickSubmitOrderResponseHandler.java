/*
 * Handles the response to a face-to-face order submission. A loading dialog is shown from onStart
 * until onFinish. A body that passes checkResult is announced only through two events on the
 * default EventBus, so subscribers elsewhere react to it; nothing here updates the screen
 * directly.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;
import app.event.OrderUpdateEvent;
import app.event.PayStatus;
import app.enums.PayResult2;

/**
 *提交面对面订单
 */

class QuickSubmitOrderResponseHandler extends JsonResponseHandler {
    final QuickSubmitOrderActivity activity;
    private final LoadingDialog loadingDialog;

    QuickSubmitOrderResponseHandler(QuickSubmitOrderActivity activity) {
        this.activity = activity;
        // created here because the dialog needs the activity
        loadingDialog = new LoadingDialog(activity, activity.getString(R.string.data_loading), R.anim.frame);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadingDialog.show();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, byte[] bytes) {
        super.onSuccess(i, httpHeaders, bytes);
        SimpleResult1 result = JsonParser.getInstance().fromJson(bytes, SimpleResult1.class);
        if (checkResult(result, activity)) {
            // Posted before the PayStatus event, and carries activity.orderData as it stands when
            // the response arrives, not as it was when the request was sent.
            EventBus.getDefault().post(new OrderUpdateEvent(4, activity.orderData));
            EventBus.getDefault().post(new PayStatus(PayResult2.FACE_TO_FACE));
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        loadingDialog.dismiss();
    }
}
