/*
 * Shows the payment-finished screen for the order number in the order_sn launch extra. With a
 * non-empty number it looks up the views, then asks PaymentHelper to query the order detail,
 * passing a ScanConsumeFinishCallback built with this activity. An empty or missing number leaves
 * only the title set and every view field null. The view fields are package-private, so classes in
 * this package can reach them.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.utils.PaymentHelper;

/**
 * des:扫码消费
 */
public class ScanConsumeFinishActivity extends BaseActivity {

    TextView priceView, originalPriceView, vendorNameView;//订单价格//商户名称
    TextView orderMoneyView;//订单金额
    ImageView vendorImageView;//商户图标
    LinearLayout discountArea;//折扣区域
    TextView pointDeductionView;//考粒抵扣
    //==========data
    PayOrderDetailsItem.DataEntity orderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_consume_finish);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.pay_name);
        Intent data = getIntent();
        String orderSn = data.getStringExtra("order_sn");
        // initViews runs before loadOrder, so the view fields are set before the query is sent.
        if (!TextUtils.isEmpty(orderSn)) {
            initViews();
            loadOrder(orderSn);
        }
    }

    private void loadOrder(String orderSn) {
        // The callback receives this activity, and each query creates a new PaymentHelper.
        ScanConsumeFinishCallback view = new ScanConsumeFinishCallback(this);
        new PaymentHelper(this).queryOrderDetail(view, orderSn);
    }

    private void initViews() {
        priceView = (TextView) findViewById(R.id.price);
        originalPriceView = (TextView) findViewById(R.id.original_price);
        vendorImageView = (ImageView) findViewById(R.id.vendor_item_img);
        vendorNameView = (TextView) findViewById(R.id.vendor_name);
        discountArea = (LinearLayout) findViewById(R.id.discount_area);
        orderMoneyView = (TextView) findViewById(R.id.order_money);
        pointDeductionView = (TextView) findViewById(R.id.point_deduction);
        //点击商户信息
        findViewById(R.id.vendor_info).setOnClickListener(new ShopDetailsClickListener(this));
    }

}
