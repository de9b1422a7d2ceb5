/*
 * Lets a logged-in vendor type an order number, or receive one prefilled from the "order_result"
 * extra, and submit it with the vendor's shop id for confirmation. The screen closes immediately
 * if no vendor is logged in or the shop id is -1.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;

import api.ApiRequests;

/**
 * 确认订单
 */
public class VendorOrderConfirmActivity extends VendorBaseActivity implements View.OnClickListener {

    private static final String TAG = "confirm";

    private EditText orderNumberEditText;

    private String orderNumber;

    private String orderResult;

    private int vendorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_order_confirm);

        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText(R.string.vendor_confirm_order);

        orderNumberEditText = (EditText) findViewById(R.id.order_number_input);

        // Runs after the layout and title are set up; when no vendor is logged in, the activity
        // finishes before any listener is attached.
        if (!LoginManager.getInstance().isVendorLoggedIn()) {
            finish();
            return;
        }

        // The extra is read and shown before the -1 check below, but a -1 id still closes the
        // screen.
        vendorId = LoginManager.getInstance().getShopId();
        Intent intent = getIntent();
        if (intent != null) {
            Debug.i(TAG, "get vendorId: " + vendorId);
            orderResult = intent.getStringExtra("order_result");
            if (!TextUtils.isEmpty(orderResult)) {
                orderNumberEditText.setText(orderResult);
            }
        }

        // Only -1 is treated as a failed login; any other id, zero included, continues.
        if (vendorId == -1) {
            CustomToast.makeTextFromRes(this, R.string.login_failed, Toast.LENGTH_LONG).show();
            finish();
            return;
        }


        // The listener is attached only when both checks above pass, so a finishing screen never
        // submits.
        findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_button:
                //submit
                submitOrderNumber();
                break;
        }
    }

    /**
     * The trimmed number is kept in the field on every press. Empty input gives a toast and sends
     * no request.
     */
    private void submitOrderNumber() {
        //check the order number
        orderNumber = orderNumberEditText.getText().toString().trim();
        if (TextUtils.isEmpty(orderNumber)) {
            CustomToast.makeTextFromRes(this, R.string.input_order_number, Toast.LENGTH_SHORT).show();
        } else {

            // Each press builds a new handler and sends a new request, so repeated taps send
            // repeated confirmations.
            OrderConfirmHandler handler = new OrderConfirmHandler(this);

            ApiRequests.confirmLocalOrder(vendorId, orderNumber, handler);
        }
    }
}
