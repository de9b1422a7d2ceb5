/*
 * Shows a QR code of the order's consume code with store details, and lets staff enter a code that
 * confirms consumption through ApiRequests.localOrderConsumeSure. The host activity is taken as an
 * OnConsumeListener in onAttach; goToConsume posts a cart refresh and hands the host an intent for
 * the confirm screen. A java.util.Timer runs a task every second only while the fragment is
 * resumed, visible to the user and has a view. The paused, destroyed and viewDestroyed flags,
 * together with the lifecycle callbacks, start and stop it. orderData must be set through
 * setOrderData before the view is created.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.WriterException;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.ui.activity.ComfirmConsumeActivity;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.utils.ShopUrls;

import app.event.CartRefreshEvent;
import api.ApiRequests;

import de.greenrobot.event.EventBus;

import java.util.Timer;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class OtoOrderDetailCodeFragment extends BaseFragment {

    public static final String EXTRA_ORDER_SN = "order_sn";
    public static final String EXTRA_IS_PRE_SELL = "IS_PRE_SELL";
    public static final String EXTRA_IS_VENDOR = "is_vendor";

    private static final String OFFLINE_MODE = "offline";
    private static final int DEFAULT_FLAG = 1;
    private static final int DEFAULT_REQUEST_CODE = 1;
    Unbinder unbinder;
    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.code_title)
    TextView codeTitle;
    @BindView(R.id.code_title_tip)
    TextView codeTitleTip;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_oto_forward)
    ImageView ivOtoForward;
    @BindView(R.id.rl_shop_info_consume)
    RelativeLayout rlShopInfo;
    @BindView(R.id.confirm_order)
    Button confirmOrder;
    @BindView(R.id.iv_store_phone)
    ImageView ivStorePhone;
    @BindView(R.id.qcode_layout)
    RelativeLayout qcodeLayout;
    @BindView(R.id.iv_shop_img)
    CircleImageView ivShopImg;
    @BindView(R.id.tv_oto_shop_name)
    TextView tvOtoShopName;
    @BindView(R.id.tv_oto_shop_address)
    TextView tvOtoShopAddress;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.text_line)
    View textLine;
    LoadingDialog loadingDialog = null;
    /**
     * Reset to 0 by stopCountdown whenever it cancels a running timer.
     */
    int countdownSeconds = 0;
    @BindView(R.id.apply_return)
    TextView applyReturn;

    /**
     * Set in onAttach only when the host context implements OnConsumeListener; otherwise it stays
     * null.
     */
    OnConsumeListener consumeListener = null;

    PayOrderDetailsItem.DataEntity orderData;

    String orderSn;
    private boolean isVendor;
    /**
     * Set once onCreate has read the arguments. setUserVisibleHint ignores calls made before that,
     * because a pager may call it before the fragment is created.
     */
    private boolean argumentsRead = false;
    /**
     * This flag, destroyed and viewDestroyed are checked by startCountdown and setUserVisibleHint,
     * so no timer starts after onPause, onDestroyView or onDestroy. Only onResume or onCreateView
     * clears the matching flag.
     */
    private boolean paused = false;
    private boolean destroyed = false;
    private boolean viewDestroyed = false;
    private Timer countdownTimer;

    @BindView(R.id.staff_confirm_code)
    EditText staffConfirmCode;

    public void setOrderData(PayOrderDetailsItem.DataEntity dataEntity) {
        orderData = dataEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        argumentsRead = true;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Reads the literal keys "orderSn" and "isVendor"; getArguments() must not return null.
        orderSn = bundle.getString("orderSn");
        isVendor = bundle.getBoolean("isVendor");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oto_order_detail_code, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Cleared before the start check, so the countdown can run again on a recreated view.
        viewDestroyed = false;
        // instanceof is false for null, so the countdown starts here only when onAttach stored a
        // listener; startCountdown still refuses while the fragment is paused or destroyed.
        if (consumeListener instanceof OnConsumeListener) {
            startCountdown();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Touches outside the loading dialog do not cancel it.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCanceledOnTouchOutside(false);

        showQrCode();
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone(String phone) {
        if (!orderData.store.mobile.isEmpty()) {
            PhoneUtils.call(getContext(), phone);
        }
    }

    @OnClick(R.id.iv_store_phone)
    void goToCallPhone() {
        if (!orderData.store.mobile.isEmpty()) {
            PhoneUtils.requestCall(getContext(), orderData.store.mobile, new OtoOrderDetailCallPhoneCallback(this));
        }
    }

    @OnClick(2131559522)
    void goToShopDetail() {
        Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
        intent.putExtra(ShopDetailsActivity.STORE_ID_KEY, orderData.store.store_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    private void showQrCode() {
        String consume_code = orderData.order.consume_code;
        int goods_type = orderData.order.goods_type;

        if (!isVendor) {
        }
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // The code is a square 70 percent of the display width; on a 1080 px wide display that is
        // 756 px.
        int imageWidth = (int) (size.x * 0.7);
        Bitmap qcodeImg = null;
        try {
            qcodeImg = ImageUtils.createQrCode(consume_code, imageWidth, imageWidth);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (qcodeImg != null) {
            codeImg.setImageBitmap(qcodeImg);
        }

        // The consume code is inserted into the title_comsume_no format string.
        orderId.setText(String.format(getResources().getString(R.string.title_comsume_no), orderData.order.consume_code));
        applyReturn.setOnClickListener(new OtoOrderDetailRefundClickListener(this));
        confirmOrder.setOnClickListener(new OtoOrderDetailConfirmClickListener(this));

        ImageUtils.loadImage(getContext(), orderData.store.store_avatar, ivShopImg);
        tvOtoShopName.setText(orderData.store.store_name);
        tvOtoShopAddress.setText(orderData.store.area_info);
    }

    /**
     * Uses the order passed in, not the field. An empty or whitespace-only input shows a long
     * toast and sends nothing. Otherwise the countdown stops before the request goes out with the
     * consume code, the entered code and the store invitation value.
     */
    final void confirmStaffCode(final PayOrderDetailsItem.DataEntity orderData) {
        String staffCodeString = staffConfirmCode.getText().toString().trim();
        if (TextUtils.isEmpty(staffCodeString)) {
            CustomToast.makeText(getContext(), getResources().getString(R.string.staff_input_code_alert), Toast.LENGTH_LONG).show();
        } else {
            stopCountdown();
            ApiRequests.localOrderConsumeSure(orderData.order.consume_code, staffCodeString, orderData.store.store_invitation, new OtoOrderDetailPayRequestHandler(this, orderData));
        }
    }

    /**
     * Needs a non-null consumeListener, so the host must implement OnConsumeListener.
     * CartRefreshEvent is posted before the host gets the intent, which carries the order under
     * ShopUrls.payOrderDetailsItemName.
     */
    final void goToConsume(PayOrderDetailsItem.DataEntity orderData) {
        EventBus.getDefault().post(new CartRefreshEvent());
        Intent consumeIntent = new Intent();
        consumeIntent.setClass(getContext(), ComfirmConsumeActivity.class);
        consumeIntent.putExtra(ShopUrls.payOrderDetailsItemName, orderData);
        consumeListener.startConsume(consumeIntent);
        stopCountdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        viewDestroyed = true;
        stopCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused is set before the timer stops, so a later setUserVisibleHint call cannot restart
        // it.
        paused = true;
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts only when the fragment is visible to the user and its host is a listener.
        if (getUserVisibleHint() && consumeListener != null) {
            startCountdown();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnConsumeListener) {
            consumeListener = (OnConsumeListener) context;
        }
    }

    /**
     * Stops any running timer first, so at most one Timer exists at a time. The task runs at once
     * and then every 1000 ms on the Timer's own thread.
     */
    final void startCountdown() {
        if (!(paused || destroyed || viewDestroyed)) {
            stopCountdown();
            countdownTimer = new Timer();
            countdownTimer.schedule(new OtoOrderDetailCountdownTask(this), 0, 1000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (argumentsRead && (!paused) && (!destroyed) && (!viewDestroyed)) {
            if (isVisibleToUser) {
                startCountdown();
            } else {
                stopCountdown();
            }
        }
    }

    /**
     * Cancelling a Timer also ends its thread. The seconds count is reset only if a timer was
     * running.
     */
    final void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            countdownSeconds = 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyed is never reset, so no countdown starts after this point.
        destroyed = true;
        stopCountdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        stopCountdown();
    }

    /**
     * Implemented by the host activity; startConsume receives the confirm-screen intent from
     * goToConsume.
     */
    public interface OnConsumeListener {
        void startConsume(Intent consumeIntent);

        void onCountdownTick(int countdownSeconds);
    }
}
