/*
 * Asks the vendor to confirm a scanned consume code or order number. The verification_mode extra,
 * "consume_code" or "order_result", picks the screen texts and later the API call, while the
 * consume_code extra carries the value itself. Confirm shows a loading message and sends the
 * request to a ConfirmConsumeResponseHandler; cancel just finishes.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.LoadingDialog;

/**
 * 确认消费
 */
public class VendorConfirmConsumeActivity extends VendorBaseActivity implements View.OnClickListener {
    /**
     * Null when the extra is missing. In that case initViews never runs, so neither button gets a
     * listener.
     */
    private String requestMethod;
    /**
     * Holds the scanned value in both modes and is sent to the API as it is.
     */
    private String consumeCode;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_confirm_consume);
        Intent data = getIntent();
        requestMethod = data.getStringExtra("verification_mode");
        if (requestMethod != null) {
            consumeCode = data.getStringExtra("consume_code");
            initViews();
        }
    }


    public void initViews() {
        TextView title = (TextView) findViewById(R.id.title);
        Button button = (Button) findViewById(R.id.verification_cancel);
        button.setOnClickListener(VendorConfirmConsumeActivity.this);//点击取消

        Button confirmButton = (Button) findViewById(R.id.verification_confirm);
        confirmButton.setOnClickListener(VendorConfirmConsumeActivity.this);
        //===============根据页面类型调整样式信息
        TextView tipContent = (TextView) findViewById(R.id.consume_verification_success);
        TextView requestTip = (TextView) findViewById(R.id.request_confirm_consume);
        // A mode other than the two known ones keeps the layout's own texts, and the buttons still
        // work.
        if ("consume_code".equals(requestMethod)) {
            title.setText(R.string.favorite_vendor);
            tipContent.setText(R.string.consume_verification_success);
            requestTip.setText(R.string.request_confirm_consume);
            confirmButton.setText(R.string.confirm_consume);
            button.setText(R.string.cancel_consume);
        } else if ("order_result".equals(requestMethod)) {
            title.setText(R.string.confirm_order);
            tipContent.setText(R.string.order_num_verification_success);
            requestTip.setText(R.string.order_confirm_option);
            confirmButton.setText(R.string.confirm_order);
            button.setText(R.string.cancel);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.verification_confirm://点击确认
                confirmConsume(consumeCode, requestMethod);
                break;
            case R.id.verification_cancel://取消消费,继续扫描
                finish();
                break;
            default:
                break;
        }
    }

    private void confirmConsume(String consumeCode, String consumeRequestMethod) {
        // The loading text depends on the mode; any mode other than consume_code gets the
        // order-number text.
        if ("consume_code".equals(consumeRequestMethod)) {
            showLoading(R.string.vendor_checking_consume);
        } else {
            showLoading(R.string.vendor_checking_order_nu);
        }
        // The handler is given the mode and the code as well as this activity.
        ConfirmConsumeResponseHandler handler = new ConfirmConsumeResponseHandler(this, consumeRequestMethod, consumeCode);
        if ("consume_code".equals(consumeRequestMethod)) {
            ApiRequests.consumeCodeSure(consumeCode, handler);
        } else if ("order_result".equals(consumeRequestMethod)) {
            // An order number is confirmed only for a local vendor, using the session's store id.
            // For any other session, and for an unknown mode, no request is sent after the loading
            // step.
            if (session.isLocalVendor()) {
                ApiRequests.confirmLocalOrder(session.getStoreId(), consumeCode, handler);
            }
        }
    }


    public void showLoading(int resId) {
        // The first call creates the dialog, which an outside touch cannot cancel. Later calls
        // reuse it and only replace its message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(resId), R.anim.frame);
            loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            loadingDialog.setMessage(getString(resId));
        }
    }
}
