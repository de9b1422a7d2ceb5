/*
 * Shows one order's details from a PayOrderDetailsItem.DataEntity that must be handed in through
 * setOrderData before the view is created, since both view-filling methods read it without a null
 * check. onCreate reads the pre-sell and vendor flags from the arguments. onViewCreated first sets
 * button and section visibility from the order state, then fills the store, price, discount, goods
 * and rating views; the vendor branch there overrides some of the state choices. Click handlers
 * open the store page, dial the store, or confirm and send a cancel request. An
 * OrderStateChangedEvent from EventBus redraws the state while the view exists.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.adapter.GiftGoodsAdapter;
import com.hk.seldeno.ui.adapter.GoodsListAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PhoneUtils;

import app.event.OrderStateChangedEvent;
import api.ApiRequests;

import de.greenrobot.event.EventBus;

import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * OTO商品缴费订单Fragment
 */
@RuntimePermissions
public class OtoOrderActivityFragment extends BaseFragment {

    public static final String EXTRA_ORDER_SN = "order_sn";
    /**
     * This key and EXTRA_IS_VENDOR are read in onCreate; a key missing from the arguments reads as
     * false.
     */
    public static final String EXTRA_IS_PRE_SELL = "IS_PRE_SELL";
    public static final String EXTRA_IS_VENDOR = "is_vendor";
    private static final int DEFAULT_REQUEST_CODE = 1;
    private static final String OFFLINE_MODE = "offline";
    private static final int DEFAULT_FLAG = 1;
    /**
     * Captured in onCreate and later used by goToShopDetail both to build the intent and to start
     * it.
     */
    Context context;
    @BindView(R.id.iv_shop_img)
    CircleImageView ivShopImg;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_oto_forward)
    ImageView ivOtoForward;
    @BindView(R.id.rl_shop_info)
    RelativeLayout rlShopInfo;
    @BindView(R.id.rl_shop_address)
    RelativeLayout rlShopAddress;
    @BindView(R.id.tv_oto_pay_or_get_amount)
    TextView tvOtoPayOrGetAmount;
    @BindView(R.id.tv_oto_jian)
    TextView tvOtoJian;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_oto_jian_money)
    TextView tvOtoJianMoney;
    @BindView(R.id.rl_oto_jian)
    RelativeLayout rlOtoJian;
    @BindView(R.id.tv_oto_quan_money)
    TextView tvOtoQuanMoney;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.rl_oto_quan)
    RelativeLayout rlOtoQuan;
    @BindView(R.id.tv_oto_fan_money)
    TextView tvOtoFanMoney;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.rl_oto_fan)
    RelativeLayout rlOtoFan;
    @BindView(R.id.rl_complete_fan)
    RelativeLayout rlCompleteFan;
    @BindView(R.id.iv_order_store_phone)
    ImageView ivOrderStorePhone;
    Unbinder unbinder;
    @BindView(R.id.lv_oto_goods)
    ListView lvOtoGoods;
    @BindView(R.id.tv_oto_shop_name)
    TextView tvOtoShopName;
    @BindView(R.id.tv_oto_shop_address)
    TextView tvOtoShopAddress;
    @BindView(R.id.tv_oto_total_money)
    TextView tvOtoTotalMoney;
    @BindView(R.id.tv_oto_fan_total_money)
    TextView tvOtoFanTotalMoney;
    @BindView(R.id.tv_oto_total_pay_money)
    TextView tvOtoTotalPayMoney;
    @BindView(R.id.lv_zeng_goods)
    ListView lvZengGoods;
    @BindView(R.id.tv_oto_zeng_count)
    TextView tvOtoZengCount;
    @BindView(R.id.rl_oto_zeng_quan)
    RelativeLayout rlOtoZengQuan;
    @BindView(R.id.tv_cancel_oto_order)
    TextView tvCancelOtoOrder;
    @BindView(R.id.tv_pay_oto_order)
    TextView tvPayOtoOrder;
    @BindView(R.id.go_comment_string)
    TextView goCommentString;
    @BindView(R.id.comment_rating_bar)
    RatingStarView commentRatingBar;
    @BindView(R.id.comment_string)
    TextView commentString;
    @BindView(R.id.comment_layout)
    RelativeLayout commentLayout;
    @BindView(R.id.rl_complete_refund)
    RelativeLayout rlCompleteRefund;
    @BindView(R.id.ll_store_order_sn)
    LinearLayout llStoreOrderSn;
    @BindView(R.id.order_sn_content)
    TextView orderSnContent;
    @BindView(R.id.ll_store_order_time)
    LinearLayout llStoreOrderTime;
    @BindView(R.id.order_time_content)
    TextView orderTimeContent;
    @BindView(R.id.tv_consume_points)
    TextView tvConsumePoints;
    @BindView(R.id.rl_consume_points)
    RelativeLayout rlConsumePoints;
    boolean isPreSell;
    /**
     * Set by setOrderData and read by every view-filling and click method, so it must be set
     * before onViewCreated runs.
     */
    PayOrderDetailsItem.DataEntity orderData;
    /**
     * Selects the vendor layout in populateViews, and keeps the comment section from being made
     * visible in updateOrderState for states 41 and 42.
     */
    private boolean isVendor;
    private boolean commentLocked = false;
    /**
     * Holds the order's gift list only when that list is non-null; otherwise it stays null.
     */
    private List<PayOrderDetailsItem.DataEntity.OrderEntity.PrivilegeEntity.MJActivity.GiftGoods> giftGoods;

    /**
     * Must run before the view is created, because onViewCreated dereferences orderData at once.
     */
    public void setOrderData(PayOrderDetailsItem.DataEntity dataEntity) {
        orderData = dataEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        Bundle bundle = getArguments();
        // getArguments() must not return null here; Bundle.getBoolean returns false for an absent
        // key.
        isPreSell = bundle.getBoolean(EXTRA_IS_PRE_SELL);
        isVendor = bundle.getBoolean(EXTRA_IS_VENDOR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oto_order_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered with the views that onEventMainThread updates, and undone with them in
        // onDestroyView, so a view made anew gets the events again.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateOrderState runs first so that the vendor branch of populateViews can hide the shop
        // info and address rows that the state switch may have shown.
        updateOrderState();
        populateViews();
    }

    @OnClick(R.id.iv_oto_forward)
    void goToShopDetail() {
        Intent intent = new Intent(context, ShopDetailsActivity.class);
        intent.putExtra(ShopDetailsActivity.STORE_ID_KEY, orderData.store.store_id);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the stored context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The permissions library runs this only once CALL_PHONE is granted. It dials the phone
     * argument, but only if the store's mobile field is non-empty.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone(String phone) {
        if (!orderData.store.mobile.isEmpty()) {
            PhoneUtils.call(getContext(), phone);
        }
    }

    @OnClick(R.id.iv_order_store_phone)
    void goToCallPhone() {
        // An empty store mobile does nothing. Otherwise the number and a callback bound to this
        // fragment go to PhoneUtils.requestCall.
        if (!orderData.store.mobile.isEmpty()) {
            PhoneUtils.requestCall(getContext(), orderData.store.mobile, new OrderCallPhoneCallback(this));
        }
    }

    private void populateViews() {
        ImageUtils.loadImage(getContext(), orderData.store.store_avatar, ivShopImg);
        tvOtoShopName.setText(orderData.store.store_name);
        tvOtoShopAddress.setText(orderData.store.area_info);

        // Amounts are shown as received, prefixed with "¥ ", with no reformatting.
        tvOtoTotalMoney.setText("¥ " + orderData.order.order_amount);
        tvOtoTotalPayMoney.setText("¥ " + orderData.order.realpay_amount);

        tvOtoJian.setText(orderData.order.all_privilege.mj_activity.mj_type_desc);
        // The full-reduction row appears only for a positive mj_money, which is shown after "-¥ ".
        // A zero or negative amount hides the row.
        if (orderData.order.all_privilege.mj_activity.mj_money > 0) {
            rlOtoJian.setVisibility(View.VISIBLE);
            tvOtoJianMoney.setText("-¥ " + orderData.order.all_privilege.mj_activity.mj_money);
        } else {
            rlOtoJian.setVisibility(View.GONE);
        }
        // Same rule for the coupon amount: the row is shown only when the amount is positive.
        if (orderData.order.all_privilege.coupon_activity > 0) {
            rlOtoQuan.setVisibility(View.VISIBLE);
            tvOtoQuanMoney.setText("-¥ " + orderData.order.all_privilege.coupon_activity);

        } else {
            rlOtoQuan.setVisibility(View.GONE);
        }
        // Thanks to the short-circuit &&, the rebate is parsed only when mortgage equals "1". With
        // mortgage "1" and rebate "5.00", the deduction row shows "-¥ 5.00"; in every other case
        // the completed-rebate row shows "¥ 5.00" instead. A non-numeric rebate with mortgage "1"
        // throws NumberFormatException.
        if (!orderData.order.mortgage.isEmpty() && orderData.order.mortgage.equals("1") && Float.parseFloat(orderData.order.rebate) > 0) {
            rlOtoFan.setVisibility(View.VISIBLE);
            rlCompleteFan.setVisibility(View.GONE);
            tvOtoFanMoney.setText("-¥ " + orderData.order.rebate);
        } else {
            rlCompleteFan.setVisibility(View.VISIBLE);
            rlOtoFan.setVisibility(View.GONE);
            tvOtoFanTotalMoney.setText("¥ " + orderData.order.rebate);
        }
        List<PayOrderDetailsItem.DataEntity.GoodsBeanX> goods = orderData.goods;
        lvOtoGoods.setAdapter(new GoodsListAdapter(getContext(), goods));

        // The gift list is shown whenever it is non-null, so an empty list still makes the view
        // visible, with no rows.
        if (orderData.order.all_privilege.mj_activity.goods != null) {
            giftGoods = orderData.order.all_privilege.mj_activity.goods;
            lvZengGoods.setVisibility(View.VISIBLE);
            lvZengGoods.setAdapter(new GiftGoodsAdapter(getContext(), giftGoods));
        } else {
            lvZengGoods.setVisibility(View.GONE);
        }
        if (orderData.order.all_privilege.mj_activity.coupons != null) {
            if (orderData.order.all_privilege.mj_activity.coupons.size() > 0) {
                rlOtoZengQuan.setVisibility(View.VISIBLE);
                tvOtoZengCount.setText("× " + orderData.order.all_privilege.mj_activity.coupons.size());
            }
        } else {
            rlOtoZengQuan.setVisibility(View.GONE);
        }
        // store_credit is a string parsed for the star rating, so a non-numeric value throws
        // NumberFormatException; the same text is shown beside the stars.
        commentRatingBar.setRating(Float.valueOf(orderData.store.store_credit));
        commentString.setText(orderData.store.store_credit);

        // The vendor view shows order number, payment time and points. It hides the store rows and
        // the completed-rebate row, whatever the state switch or rebate branch chose, and it
        // replaces the paid total.
        if (isVendor) {
            llStoreOrderSn.setVisibility(View.VISIBLE);
            llStoreOrderTime.setVisibility(View.VISIBLE);
            rlConsumePoints.setVisibility(View.VISIBLE);
            rlCompleteFan.setVisibility(View.GONE);
            rlShopAddress.setVisibility(View.GONE);
            rlShopInfo.setVisibility(View.GONE);
            orderSnContent.setText(orderData.order.order_sn);
            orderTimeContent.setText(orderData.order.payment_time);
            tvConsumePoints.setText(orderData.order.rebate);
            // A vendor sees order_amount minus rebate, computed as floats. For example, "100" and
            // "5" give "¥95.0". Both strings must parse as numbers.
            tvOtoTotalPayMoney.setText("¥" + (Float.parseFloat(orderData.order.order_amount) - Float.parseFloat(orderData.order.rebate)));
            tvOtoPayOrGetAmount.setText(R.string.oto_order_get_amount);
        } else {
            llStoreOrderSn.setVisibility(View.GONE);
            llStoreOrderTime.setVisibility(View.GONE);
            rlConsumePoints.setVisibility(View.GONE);
            tvOtoPayOrGetAmount.setText(R.string.oto_order_pay_amount);
        }

    }

    /**
     * Sets the action buttons and the comment, refund and store rows from order_state; a state not
     * listed in the switch changes no visibility. Called from onViewCreated and again from
     * onEventMainThread.
     */
    private void updateOrderState() {
        int order_state = orderData.order.order_state;
        int goods_type = orderData.order.goods_type;
        switch (order_state) {
            case 0:
                tvCancelOtoOrder.setVisibility(View.GONE);
                tvPayOtoOrder.setVisibility(View.GONE);
                commentLayout.setVisibility(View.GONE);
                rlCompleteRefund.setVisibility(View.GONE);
                rlShopInfo.setVisibility(View.VISIBLE);
                rlShopAddress.setVisibility(View.VISIBLE);
                break;
            case 10:
                // Of the listed states, only this one shows the cancel and pay buttons, so only
                // here do they get click listeners below.
                tvCancelOtoOrder.setVisibility(View.VISIBLE);
                tvPayOtoOrder.setVisibility(View.VISIBLE);
                rlCompleteRefund.setVisibility(View.GONE);
                commentLayout.setVisibility(View.GONE);
                rlShopInfo.setVisibility(View.VISIBLE);
                rlShopAddress.setVisibility(View.VISIBLE);
                break;
            case 20:
                tvCancelOtoOrder.setVisibility(View.GONE);
                tvPayOtoOrder.setVisibility(View.GONE);
                commentLayout.setVisibility(View.GONE);
                rlCompleteRefund.setVisibility(View.GONE);
                // Unlike the other listed states, this one hides the store info and address rows.
                rlShopInfo.setVisibility(View.GONE);
                rlShopAddress.setVisibility(View.GONE);
                break;
            case 41:
                tvCancelOtoOrder.setVisibility(View.GONE);
                tvPayOtoOrder.setVisibility(View.GONE);
                // Vendors never get the comment section made visible here. For customers it shows
                // and, in this state, is enabled with the comment prompt visible.
                if (!isVendor) {
                    commentLayout.setVisibility(View.VISIBLE);
                }
                rlCompleteRefund.setVisibility(View.GONE);
                rlShopInfo.setVisibility(View.VISIBLE);
                rlShopAddress.setVisibility(View.VISIBLE);
                goCommentString.setVisibility(View.VISIBLE);
                commentLayout.setEnabled(true);
                break;
            case 42:
                tvCancelOtoOrder.setVisibility(View.GONE);
                tvPayOtoOrder.setVisibility(View.GONE);
                if (!isVendor) {
                    commentLayout.setVisibility(View.VISIBLE);
                }
                rlCompleteRefund.setVisibility(View.GONE);
                rlShopInfo.setVisibility(View.VISIBLE);
                rlShopAddress.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the prompt's space in the layout. The comment layout stays
                // visible but disabled, so Android delivers no taps to its click listener.
                goCommentString.setVisibility(View.INVISIBLE);
                commentLayout.setEnabled(false);
                break;
            case 51:
                tvCancelOtoOrder.setVisibility(View.GONE);
                tvPayOtoOrder.setVisibility(View.GONE);
                commentLayout.setVisibility(View.GONE);
                // Of the listed states, only this one shows the refund row.
                rlCompleteRefund.setVisibility(View.VISIBLE);
                rlShopInfo.setVisibility(View.VISIBLE);
                rlShopAddress.setVisibility(View.VISIBLE);
                break;
        }
        // Listeners are attached only to buttons that are visible after the switch. A listener set
        // by an earlier call stays on the view if a later call hides the button.
        if (tvPayOtoOrder.getVisibility() == View.VISIBLE) {
            tvPayOtoOrder.setOnClickListener(new OtoOrderPayClickListener(this));
        }
        if (tvCancelOtoOrder.getVisibility() == View.VISIBLE) {
            tvCancelOtoOrder.setOnClickListener(new OtoOrderActionClickListener(this));
        }
        // Always attached; whether taps reach it depends on the enabled state set in cases 41 and
        // 42.
        commentLayout.setOnClickListener(new OtoOrderCommentClickListener(this));
    }


    /**
     * Only the right (OK) button gets a listener, one built around this fragment. The dialog is
     * shown through the child fragment manager under the tag "DIALOG".
     */
    final void showCancelDialog() {
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_cancel_order)
                .setMessage(R.string.dialog_msg_confirm_cancel_order)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new OtoOrderDialogConfirmCallback(this))
                .create()
                .show(getChildFragmentManager(), "DIALOG");
    }

    final void cancelOrder() {
        // The loading indicator from the base class appears before the request; the order id and a
        // handler bound to this fragment then go to ApiRequests.cancelOrder.
        showLoading();
        ApiRequests.cancelOrder(orderData.order.order_id, new OtoOrderCancelResponseHandler(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and the fragment unregistered in the same step, so no later event
        // reaches views that are gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each OrderStateChangedEvent. The event's content
     * is not read: the order is always set to state 42, which hides the comment prompt and
     * disables the comment layout when the state views are redrawn.
     */
    public void onEventMainThread(OrderStateChangedEvent event) {
        orderData.order.order_state = 42;
        updateOrderState();

    }

}
