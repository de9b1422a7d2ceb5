/*
 * Shows the result page of a paid or consumed order. The order detail comes from the first usable
 * intent source: a pay_sn queried through PaymentHelper.queryPayResult, an order_sn queried
 * through queryOrderDetail, or a PayOrderDetailsItem.DataEntity passed directly, with the error
 * layout shown when the last is missing or of another type. bindOrderDetail picks one of three
 * display modes from intent flags, fills the order and store fields and reveals the content layout
 * only at the end. Calling the store goes through a confirmation and the CALL_PHONE runtime
 * permission, and any TextHolder event on the default bus closes the page.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PaymentHelper;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.utils.ShopUrls;

import android.support.annotation.NonNull;
import app.event.TextHolder;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

@RuntimePermissions
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Same key that initViews reads the order number from.
     */
    public static final String EXTRA_ORDER_SN = "order_sn";
    public static final String EXTRA_IS_RESERVER = "extra_is_reserver";
    /**
     * Null until an order is bound; the tel button only gets its click listener inside
     * bindOrderDetail, after this is set, which is what lets onClick and the call handlers read
     * store.mobile.
     */
    PayOrderDetailsItem.DataEntity payOrderDetail;
    private TextView paySuccessText, titleText;
    private View navRight;
    /**
     * 订单要特殊显示的信息
     **/
    private View consumerNoticeContainer;
    private View btnGoToOrderDetail;
    private LinearLayout vendorContent;
    //以下是详细信息展示
    private TextView orderSnText, consumeDataText, consumeSnValue, consumeSn, buyCountLabel, buyCount, validateTimeLabel, validateTime;
    private TextView rebateValue, rebateLabel;
    private TextView consumeSum, vendorName, distance, address;
    private ImageView telButton;
    private View layoutContent;
    View layoutError;
    /**
     * Read from EXTRA_IS_RESERVER in bindOrderDetail; in the plain payment-success mode it decides
     * whether the store block, notice, consume code and validity are shown.
     */
    private boolean isReserver = false;

    /**
     * oncreat生命周期
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        EventBus.getDefault().register(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any TextHolder event closes the page, whatever text it carries.
     */
    public void onEventMainThread(TextHolder textHolder) {
        finish();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        layoutContent = findViewById(R.id.layout);
        layoutError = findViewById(R.id.layout1);

        // Both layouts start hidden; content is revealed at the end of bindOrderDetail and error
        // by the branches below.
        layoutContent.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        navRight = findViewById(R.id.nav_right);
        navRight.setOnClickListener(this);
        btnGoToOrderDetail = findView(R.id.btn_go_to_order_detail);
        vendorContent = (LinearLayout) findViewById(R.id.vendor_content);
        paySuccessText = (TextView) findViewById(R.id.pay_success);
        titleText = (TextView) findViewById(R.id.title);
        consumerNoticeContainer = findViewById(R.id.consumer_need_to_known_container);
        orderSnText = (TextView) findViewById(R.id.order_sn1);
        consumeDataText = (TextView) findViewById(R.id.consume_data1);
        consumeSnValue = (TextView) findViewById(R.id.consume_sn1);
        consumeSn = (TextView) findViewById(R.id.consume_sn);
        buyCountLabel = (TextView) findViewById(R.id.buy_count);
        buyCount = (TextView) findViewById(R.id.buy_count1);
        validateTimeLabel = (TextView) findViewById(R.id.validate_time);
        validateTime = (TextView) findViewById(R.id.validate_time1);

        //积分
        rebateValue = (TextView) findViewById(R.id.sure_consume_get_point1);
        rebateLabel = (TextView) findViewById(R.id.sure_consume_get_point);

        consumeSum = (TextView) findViewById(R.id.consume_sum1);
        vendorName = (TextView) findViewById(R.id.vendor_name);
        distance = (TextView) findViewById(R.id.distance);
        address = (TextView) findViewById(R.id.address);
        telButton = (ImageView) findViewById(R.id.tel);
        Intent it = getIntent();
        // pay_sn wins over order_sn, which wins over a serialized detail object; only the last is
        // bound without a query.
        String paySn = it.getStringExtra("pay_sn");
        if (!TextUtils.isEmpty(paySn)) {
            loadByPaySn(paySn);
        } else {
            String orderSn = it.getStringExtra("order_sn");
            if (!TextUtils.isEmpty(orderSn)) {
                loadByOrderSn(orderSn);
            } else {
                Serializable response = it.getSerializableExtra(ShopUrls.payOrderDetailsItemName);
                // A missing extra and one of another type both end in the error layout.
                if (response == null) {
                    //没有数据
                    layoutError.setVisibility(View.VISIBLE);
                } else if (response instanceof PayOrderDetailsItem.DataEntity) {
                    payOrderDetail = (PayOrderDetailsItem.DataEntity) response;
                    Debug.i(payOrderDetail);
                    bindOrderDetail();
                } else {
                    //没有数据
                    layoutError.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * 绑定订单详情
     */
    final void bindOrderDetail() {
        // Flags are checked in order: isJpushFlag first, then isComsumeFlag, otherwise the plain
        // payment-success mode, with isReserver splitting that last mode in two.
        boolean isOrderSuc = getIntent().getBooleanExtra(ShopUrls.isJpushFlag, false);
        boolean isComsumeFlag = getIntent().getBooleanExtra(ShopUrls.isComsumeFlag, false);
        isReserver = getIntent().getBooleanExtra(EXTRA_IS_RESERVER, false);
        // Face-to-face mode hides the store block, notice, consume code and validity.
        if (isOrderSuc) {//面对面支付成功
            titleText.setText(R.string.order_suc);
            navRight.setVisibility(View.VISIBLE);
            paySuccessText.setText(R.string.face_to_face_pay_suc_option);
            //隐藏其他
            vendorContent.setVisibility(View.GONE);
            consumerNoticeContainer.setVisibility(View.GONE);
            consumeSn.setVisibility(View.GONE);
            consumeSnValue.setVisibility(View.GONE);
            validateTime.setVisibility(View.GONE);
            validateTimeLabel.setVisibility(View.GONE);
        } else if (isComsumeFlag) {//已消费
            titleText.setText(R.string.order_comsume);
            paySuccessText.setText(R.string.order_comsume_sucess_comfirm);
            //隐藏其他
            vendorContent.setVisibility(View.GONE);
            consumerNoticeContainer.setVisibility(View.GONE);
            navRight.setVisibility(View.VISIBLE);
        } else {//支付成功
            titleText.setText(R.string.order_suc);
            navRight.setVisibility(View.VISIBLE);
            // Without the reserver flag the page looks like the face-to-face mode; with it, the
            // store block stays and the notice is shown.
            if (!isReserver) {
                paySuccessText.setText(R.string.face_to_face_pay_suc_option);
                vendorContent.setVisibility(View.GONE);
                consumerNoticeContainer.setVisibility(View.GONE);
                consumeSn.setVisibility(View.GONE);
                consumeSnValue.setVisibility(View.GONE);
                validateTime.setVisibility(View.GONE);
                validateTimeLabel.setVisibility(View.GONE);
            } else {
                paySuccessText.setText(R.string.order_suc);
                consumerNoticeContainer.setVisibility(View.VISIBLE);
            }
        }
        orderSnText.setText(payOrderDetail.order.order_sn);
        consumeDataText.setText(payOrderDetail.order.payment_time);
        //显示订单总金额
        if (TextUtils.isEmpty(payOrderDetail.order.order_amount)) {
            // An empty amount is shown as 0.00 with the currency suffix.
            consumeSum.setText("0.00" + getString(R.string.pay_yuan));
        } else {
            consumeSum.setText(payOrderDetail.order.order_amount + getString(R.string.pay_yuan));
        }

        consumeSnValue.setText(payOrderDetail.order.consume_code);//消耗码
        // Appending an empty string gives setText a String, so a numeric count is not taken as a
        // resource id.
        buyCount.setText(payOrderDetail.order.goods_num + "");//购买数量
        //有效期
        if (validateTimeLabel.getVisibility() != View.GONE) {
            if (payOrderDetail.order.validate_time == 0) {
                validateTime.setVisibility(View.GONE);
                validateTimeLabel.setVisibility(View.GONE);
            } else {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // validate_time is in seconds and Date wants milliseconds; the long literal
                    // 1000L keeps the product in long arithmetic, where in int anything above
                    // 2,147,483 seconds would overflow.
                    String result = sdf.format(new Date(payOrderDetail.order.validate_time * 1000L));
                    validateTime.setText(result);

                } catch (Exception e) {
                    Log.e("PaySuccess", e.getMessage());
                    validateTime.setVisibility(View.GONE);
                    validateTimeLabel.setVisibility(View.GONE);
                }
            }
        }
        //goods_type为0时隐藏购买数量
        if (payOrderDetail.order.goods_type == 0) {
            buyCountLabel.setVisibility(View.GONE);
            buyCount.setVisibility(View.GONE);
        } else {
            buyCountLabel.setVisibility(View.VISIBLE);
            buyCount.setVisibility(View.VISIBLE);
        }
        //积分为空或不大于0时隐藏可获得积分
        if (TextUtils.isEmpty(payOrderDetail.order.rebate)) {
            rebateValue.setVisibility(View.GONE);
            rebateLabel.setVisibility(View.GONE);
        } else {
            // Parses with 0.0 passed as default; a result of 0 or below, such as "0" or "-3",
            // hides the points pair, while "12" is shown as the raw string.
            double rebateDdubleValue = ImageUtils.parseDouble(payOrderDetail.order.rebate, 0.0);
            if (rebateDdubleValue <= 0) {
                rebateLabel.setVisibility(View.GONE);
                rebateValue.setVisibility(View.GONE);
            } else {
                rebateValue.setText(payOrderDetail.order.rebate);
            }
        }

        //如果距离为空就隐藏
        if (TextUtils.isEmpty(payOrderDetail.store.distance)) {
            distance.setVisibility(View.GONE);
        } else {
            distance.setText(payOrderDetail.store.distance);
        }
        vendorName.setText(payOrderDetail.store.store_name);
        address.setText(payOrderDetail.store.area_info);
        // Only a null mobile hides the call button; an empty string still leaves it clickable.
        if (payOrderDetail.store.mobile == null) {
            telButton.setVisibility(View.GONE);
        } else {
            telButton.setOnClickListener(this);
        }
        // Content becomes visible only after every field is set.
        layoutContent.setVisibility(View.VISIBLE);
        btnGoToOrderDetail.setOnClickListener(new PaySuccessClickListener(this));
    }

    /**
     * 打开订单列表，可以查看此条订单详情
     */
    final void openOrderList() {
        // Does nothing until an order is bound; otherwise opens the order list and finishes this
        // page so it leaves the back stack.
        if (payOrderDetail != null && payOrderDetail.order != null) {
            Intent intent = new Intent(this, OrderActivity.class);
            startActivity(intent);
            finish();
        }

    }

    private void loadByPaySn(String paySn) {
        // Hands the pay number and a callback holding this activity to PaymentHelper; the result
        // arrives through PayOrderCallback.
        new PaymentHelper(this).queryPayResult(new PayOrderCallback(this), paySn);
    }

    private void loadByOrderSn(String orderSn) {
        // Same pattern for an order number, answered through PayOrderRetryCallback.
        new PaymentHelper(this).queryOrderDetail(new PayOrderRetryCallback(this), orderSn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_right:
                finish();
                break;
            case R.id.tel:
                // Shows a confirmation for the store number first; CallPhoneConfirmListener
                // receives the answer.
                PhoneUtils.confirmCall(PaySuccessActivity.this, payOrderDetail.store.mobile, new CallPhoneConfirmListener(this));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results to CallPhonePermissionHelper4 for the
        // CALL_PHONE request.
        CallPhonePermissionHelper4.onRequestPermissionsResult(PaySuccessActivity.this, requestCode, grantResults);
    }

    /**
     * Marked as needing CALL_PHONE; dials the store number directly.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void dialStorePhone() {
        PhoneUtils.call(PaySuccessActivity.this, payOrderDetail.store.mobile);
    }

    /**
     * Called when CALL_PHONE is refused; PhoneUtils.onCallRefused still gets the store number.
     */
    @permissions.dispatcher.OnPermissionDenied(value = Manifest.permission.CALL_PHONE)
    public void onCallPhoneDenied() {
        PhoneUtils.onCallRefused(PaySuccessActivity.this, payOrderDetail.store.mobile);
    }
}
