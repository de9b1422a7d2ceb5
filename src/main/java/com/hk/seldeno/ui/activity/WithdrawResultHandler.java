/*
 * Handles the withdraw request's reply: a loading dialog shows for the length of the request. An
 * accepted reply posts the new balance as a ScaleEvent, shows a success toast and finishes the
 * activity with RESULT_OK.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.WithDrawResult;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import app.event.ScaleEvent;

class WithdrawResultHandler extends JsonResponseHandler {
    final WithdrawMoneyActivity activity;
    final String amount;
    private LoadingDialog loadingDialog;

    WithdrawResultHandler(WithdrawMoneyActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
        // Each handler builds its own dialog, so onStart shows it without checking whether it is
        // already visible.
        loadingDialog = new LoadingDialog(activity, activity.getString(R.string.data_loading), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, byte[] bytes) {
        super.onSuccess(i, httpHeaders, bytes);

        WithDrawResult result = JsonParser.getInstance().parse(bytes, WithDrawResult.class);

        if (!checkResult(result, activity)) {
            return;
        }

        // Use the balance reported by the server when positive, otherwise subtract locally
        float w = ImageUtils.toFloat(amount, 0f);
        // Example: an amount of "100" and totalPoints of "250.5" give 150.5; a predeposit of "180"
        // replaces that with 180, while "0" keeps 150.5.
        float leftPoints = ImageUtils.toFloat(activity.totalPoints, 0f);
        float points = leftPoints - w;
        if (result.data != null) {
            float realDepsit = ImageUtils.toFloat(result.data.predeposit, 0f);
            if (realDepsit > 0) {
                points = realDepsit;
            }
        }

        // The balance is posted to the default EventBus before the activity finishes.
        EventBus.getDefault().post(new ScaleEvent(points));

        CustomToast.makeText(activity, activity.getString(R.string.withdraw_successed),
                Toast.LENGTH_LONG).show();
        // RESULT_OK is set before finish so that the calling screen receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
