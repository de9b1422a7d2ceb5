/*
 * Shows a cash-payment confirmation screen for one order passed in the launching Intent. It
 * displays the amount, order number, current date and a QR code of the order number, and lets
 * staff type a confirmation code. A missing seller invitation code is fetched from the server
 * first. Pressing confirm sends the staff code, invitation and order number through
 * ApiRequests.localOrderSure. The screen listens on the default EventBus from onCreate to
 * onDestroy, and an OrderUpdateEvent with status 4 for the same order number opens
 * OToOPaySuccessActivity and closes this screen.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.utils.Debug;

import api.ApiRequests;
import app.event.OrderUpdateEvent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

public class QuickSubmitOrderActivity extends BaseActivity implements View.OnClickListener {
    private TextView navigationTitle;
    TextView consumeValueView;
    private ImageView codeImage;
    private Button confirmOrderButton;
    private TextView orderNumberView;
    private TextView consumptionDateView;
    private String logTag = QuickSubmitOrderActivity.class.getSimpleName();
    /**
     * Order passed in under ShopUrls.goodsOrderItemName; it stays null when that extra is absent,
     * which is why the event handler checks it before use.
     */
    GoodsOrderItem.DataEntity orderData;
    /**
     * Created and shown only when the invitation code has to be fetched; it stays null otherwise.
     */
    LoadingDialog loadingDialog;
    private EditText staffCodeEdit;
    TextView vendorCodeView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_submit_order);
        // ADJUST_PAN pans the window so the focused staff code field stays above the soft
        // keyboard, instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        bindViews();

        // Registered before the data checks, so events arrive even when no order was passed;
        // onDestroy undoes this registration.
        EventBus.getDefault().register(this);

        navigationTitle.setText(getResources().getString(R.string.pay_cash));

        //Get intent data
        Intent intent = getIntent();
        // Defaults to 0 when absent, which shows as "0.0" because the float becomes text through
        // string concatenation; 12.5f shows as "12.5".
        float money = intent.getFloatExtra("commissionMoney", 0);
        Serializable data = intent.getSerializableExtra(ShopUrls.goodsOrderItemName);
        // A missing store_id becomes the string "0".
        final String storeId = String.valueOf(intent.getIntExtra("store_id", 0));
        if (data != null) {
            orderData = (GoodsOrderItem.DataEntity) data;
            consumeValueView.setText("" + money);
            // The amount is for display only on this screen.
            consumeValueView.setFocusable(false);
            orderNumberView.setText(orderData.order_sn);
            // Without an invitation code, the seller's code is requested by store id, and the
            // loading dialog covers the wait for InvitationCodeResponseHandler.
            if (StringUtils.isEmpty(orderData.invitation)) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                ApiRequests.getSellerInvitation(storeId, new InvitationCodeResponseHandler(this));

            } else {
                vendorCodeView.setText(orderData.invitation + "-");
            }
            showQrCode(orderData.order_sn);
            consumptionDateView.setText(DateUtils.getCurrentDate());
            consumeValueView.addTextChangedListener(new ConsumeValueWatcher(this));
            // The confirm listener is attached only when an order exists, so onClick and
            // submitStaffCode never run with a null orderData.
            confirmOrderButton.setOnClickListener(this);
        } else {
            CustomToast.makeTextFromRes(this, R.string.no_data,
                    Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindViews() {
        navigationTitle = (TextView) findViewById(R.id.navigation_title);
        consumeValueView = (TextView) findViewById(R.id.consumeValueEditText);
        orderNumberView = (TextView) findViewById(R.id.quick_order_number);
        codeImage = (ImageView) findViewById(R.id.codeImg);
        consumptionDateView =  (TextView) findViewById(R.id.consumption_date);
        confirmOrderButton = (Button) findViewById(R.id.confirm_order);
        staffCodeEdit = (EditText) findViewById(R.id.staff_confirm_code);
        vendorCodeView = (TextView) findViewById(R.id.vendor_code_tv);

    }

    /**
     * Draws nothing for an empty or null code; an encoding failure is only logged and leaves the
     * image unchanged.
     */
    private void showQrCode(String code) {
        if(!TextUtils.isEmpty(code)){
            Bitmap bitmap = null;
            try {
                bitmap = createQrBitmap(code);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            if(bitmap != null){
                codeImage.setImageBitmap(bitmap);
            }
        }

    }

    /**
     * Encodes the text as a 500 by 500 QR matrix and copies it row by row into a flat pixel array,
     * where module (x, y) lands at index y * w + x; for example, (3, 2) becomes 2 * 500 + 3 =
     * 1003. Set modules become opaque black, and unset ones keep the array's default 0, which in
     * ARGB_8888 is fully transparent.
     */
    public  Bitmap createQrBitmap(String str) throws WriterException {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE, 500,500);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w*h];
        for (int y = 0;y < h;y++){
            for (int x = 0;x < w;x++){
                if(matrix.get(x,y)){
                    pixels[y * w + x] = Color.BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order:
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before validating, so the toast is not covered by it.
                imm.hideSoftInputFromWindow(staffCodeEdit.getWindowToken(), 0);

                // Trimming means input made only of spaces counts as empty.
                String staffCode = staffCodeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(staffCode)) {
                    CustomToast.makeText(this, getResources().getString(R.string.order_number_empty_alert_employ), Toast.LENGTH_LONG).show();
                } else {
                    submitStaffCode(staffCode);
                    Debug.fi(logTag, "staff code text view = " + staffCode);
                }
                break;

        }
    }

    /**
     * The server's answer is handled by QuickSubmitOrderResponseHandler.
     */
    private void submitStaffCode(String staffCode) {
        ApiRequests.localOrderSure(staffCode, orderData.invitation, orderData.order_sn, new QuickSubmitOrderResponseHandler(this));
    }

    /**
     * Finishing after starting the success screen removes this screen from the back stack, so Back
     * does not return to an order that is already confirmed.
     */
    private void openSubmitSuccess(String orderSn) {
        Intent intent = new Intent(QuickSubmitOrderActivity.this, OToOPaySuccessActivity.class);
        intent.putExtra("order_sn", orderSn);
        startActivity(intent);
        finish();
    }

    /**
     * EventBus calls this on the main thread because of its method name. It reacts only to status
     * 4 for this screen's own order number, and TextUtils.equals treats two null numbers as equal.
     */
    public void onEventMainThread(OrderUpdateEvent event) {
        if (event.getStatus() == 4
                && orderData != null
                && event.getOrder() != null
                && TextUtils.equals(orderData.order_sn, event.getOrder().order_sn)
                ) {
            openSubmitSuccess(orderData.order_sn);
        }
    }
}
