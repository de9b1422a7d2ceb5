/*
 * Shows one order's details, looked up by the order number passed in the intent, as one or two
 * tabs in a pager. loadOrderDetail fetches the order from the store endpoint or the customer
 * endpoint, depending on the vendor flag. setupTabs builds the pages from a loaded
 * PayOrderDetailsItem and gives both fragments one shared argument bundle and the order data. The
 * screen registers on the default EventBus in onCreate and unregisters in onDestroy. Payment,
 * order-update, text and address events reload the details, and a CloseEvent finishes the screen.
 * As the code fragment's OnConsumeListener, it polls order status during a countdown and hands off
 * to a consume intent.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.ui.adapter.FragmentTabAdapter;
import com.hk.seldeno.ui.fragment.OtoOrderActivityFragment;
import com.hk.seldeno.ui.fragment.OtoOrderDetailCodeFragment;
import com.hk.seldeno.utils.ImageUtils;

import app.enums.PayResult2;
import app.event.AddressChangeEvent;
import app.event.CartRefreshEvent;
import app.event.CloseEvent;
import app.event.OrderUpdateEvent;
import app.event.PayStatus;
import app.event.TextHolder;
import api.ApiRequests;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页
 */
public class OtoOOrderActivity extends BaseActivity implements OtoOrderDetailCodeFragment.OnConsumeListener {

    /**
     * Intent extra keys. EXTRA_IS_VENDOR and EXTRA_IS_PRE_SELL are also reused as keys in the
     * fragments' argument bundle.
     */
    public static final String EXTRA_IS_PRE_SELL = "IS_PRE_SELL";
    public static final String EXTRA_ORDER_SN = "order_sn";
    public static final String EXTRA_IS_VENDOR = "is_vendor";

    private static final int DEFAULT_REQUEST_CODE = 1;
    private static final String OFFLINE_MODE = "offline";

    private boolean isVendor;
    private boolean preSell = false;
    private Context context;
    @BindView(R.id.btn_buy)
    ImageView btnBuy;

    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip pagerTabStrip;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * loadConsumeState dereferences this field, so it has to be set before that method runs.
     */
    PayOrderDetailsItem.DataEntity orderDetails;
    private String orderSn;
    private FragmentTabAdapter tabAdapter;
    private ArrayList<Fragment> fragments;

    /**
     * Read from the same extra as preSell, but this copy is the one setupTabs forwards to the
     * fragments.
     */
    private boolean preSellExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oto_order_detail);
        ButterKnife.bind(this);
        readIntentParams();
        loadOrderDetail();
        EventBus.getDefault().register(this);
        // preSellExtra gets its value only here, after loadOrderDetail has already been called.
        preSellExtra = getIntent().getBooleanExtra(EXTRA_IS_PRE_SELL, false);
    }

    /**
     * 从传入的参数中获取值
     */
    private void readIntentParams() {
        Intent intent = getIntent();
        this.orderSn = intent.getStringExtra(EXTRA_ORDER_SN);
        this.isVendor = intent.getBooleanExtra(EXTRA_IS_VENDOR, false);
        preSell = intent.getBooleanExtra(EXTRA_IS_PRE_SELL, false);
    }

    public void onEventMainThread(PayStatus payStatus) {
        // Reloads on a successful payment, and also on a CMB_FINISH status whatever isSuccess
        // reports for it.
        if (payStatus.isSuccess() || (payStatus.getStatus() == PayResult2.CMB_FINISH)) {
            loadOrderDetail();
        }
    }

    public void onEventMainThread(OrderUpdateEvent orderUpdateEvent) {
        // Only an update for this screen's own order triggers a reload. TextUtils.equals also
        // copes with a null order_sn on either side.
        if (orderUpdateEvent.isUpdated() && orderUpdateEvent.getOrder() != null && TextUtils.equals(orderUpdateEvent.getOrder().order_sn, orderSn)) {
            loadOrderDetail();
        }
    }

    public void onEventMainThread(TextHolder textHolder) {
        // 加载订单信息
        loadOrderDetail();
    }

    /**
     * address change
     *
     * @param e
     */
    public void onEventMainThread(AddressChangeEvent e) {
        loadOrderDetail();
    }

    public void onEventMainThread(CloseEvent e) {
        finish();
    }

    private void navigateToPaySuccess(PayOrderDetailsItem.DataEntity data) {
        // The cart refresh is posted before the success screen starts. Finishing afterwards keeps
        // this detail page off the back stack. data.order must be non-null.
        EventBus.getDefault().post(new CartRefreshEvent());
        Intent intent = new Intent();
        intent.setClass(OtoOOrderActivity.this, OToOPaySuccessActivity.class);
        intent.putExtra(EXTRA_ORDER_SN, data.order.order_sn);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both requests send the token and device id taken from ImageUtils. Only the endpoint and the
     * handler class differ with isVendor.
     */
    void loadOrderDetail() {
        String token = ImageUtils.getRequestToken(this);
        String id = ImageUtils.getDeviceId(this);
        if (isVendor) {
            ApiRequests.getStoreOrderDetail(this.orderSn, token, id, new OrderDetailsResponseHandler(OtoOOrderActivity.this));
        } else {
            ApiRequests.getOrderDetail(this.orderSn, token, id, new OrderDetailsSuccessHandler(OtoOOrderActivity.this));
        }
    }

    void setupTabs(final PayOrderDetailsItem item) {
        this.fragments = new ArrayList<Fragment>();
        List<String> titles = new ArrayList<String>();
        OtoOrderActivityFragment statusFragment = new OtoOrderActivityFragment();
        OtoOrderDetailCodeFragment codeFragment = new OtoOrderDetailCodeFragment();
        // Only an order in state 20, seen by a non-vendor, gets the consume-code tab. That tab is
        // placed first, so the pager opens on it. Every other case shows the detail tab alone and
        // hides the strip.
        if (item.data.order.order_state == 20 && !isVendor) {
            pagerTabStrip.setVisibility(View.VISIBLE);
            fragments.add(codeFragment);
            fragments.add(statusFragment);
            titles.add(getString(R.string.confirm_consume));
            titles.add(getString(R.string.order_detail));
        } else {
            pagerTabStrip.setVisibility(View.GONE);
            fragments.clear();
            titles.clear();
            fragments.add(statusFragment);
            titles.add(getString(R.string.order_detail));
        }
        // One Bundle instance is given to both fragments. The code fragment is configured even
        // when it is not added to the pager.
        Bundle bd = new Bundle();
        bd.putBoolean(EXTRA_IS_VENDOR, isVendor);
        bd.putBoolean(EXTRA_IS_PRE_SELL, preSellExtra);
        bd.putString("orderSn", orderSn);
        statusFragment.setArguments(bd);
        codeFragment.setArguments(bd);
        statusFragment.setOrderData(item.data);
        codeFragment.setOrderData(item.data);

        String[] tabTitles = new String[titles.size()];
        titles.toArray(tabTitles);
        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        if (tabAdapter != null) {
            pager.setAdapter(tabAdapter);
            pagerTabStrip.setViewPager(pager);
            pagerTabStrip.setTypeface(null, 0);
        }
    }

    final void loadConsumeState() {
        if (orderDetails.order.order_id != null) {
            ApiRequests.getIsConsume(orderDetails.order.order_id, new ConsumeCheckResponseHandler(OtoOOrderActivity.this));
        }
    }

    @Override
    public void onCountdownTick(int count) {
        // Counts 0, 5, 10 and so on each post a status check. At 60 both tasks are posted, the
        // status check first. runOnUiThread makes both of them run on the main thread.
        if (count % 5 == 0) {
            runOnUiThread(new OrderStatusRunnable(this));
        }
        if (count == 60) {
            runOnUiThread(new CountdownEndTask(this));
        }
    }

    @Override
    public void startConsume(Intent consumeIntent) {
        startActivity(consumeIntent);
        finish();
    }
}
