/*
 * Shows one refund, chosen by the refund_id extra, as a view driven by the injected
 * RefundDetailPresenter. onCreate injects the presenter, asks it to load the refund, binds views
 * with ButterKnife and sets the title. The presenter then calls the CountdownView methods to fill
 * in refund details, seller, refusal reason, logistics and remaining time. setTime starts a
 * RefundCountDown that ticks each second and redraws the day, hour, minute and second fields until
 * it finishes or the activity is destroyed. The apply-services button opens a confirmation dialog
 * tagged "DIALOG", and callPhone dials the call centre number once CALL_PHONE is granted.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import app.di.app.ComponentHolder;
import app.shop.RefundDetailPresenter;
import app.inject.RefundDetailComponent;
import app.mvp.view.CountdownView;
import app.di.ContextModule2;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.PhoneUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class RefundDetailActivity extends BaseActivity implements CountdownView {

    private static final int ZERO = 0;

    /**
     * 倒计时部分
     */
    @BindView(R.id.tv_less_day)
    TextView tvLessDay;
    @BindView(R.id.tv_less_hour)
    TextView tvLessHour;
    @BindView(R.id.tv_less_minute)
    TextView tvLessMinute;
    @BindView(R.id.tv_less_second)
    TextView tvLessSecond;
    /**
     * 退款部分
     */
    @BindView(R.id.tv_refund_no)
    TextView tvRefundNo;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    /**
     * 拒绝原因
     */
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;
    /**
     * 商家
     */
    @BindView(R.id.tv_saler_name)
    TextView tvSalerName;
    /**
     * 物流部分
     */
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;

    /**
     * 退款状态&时间
     */
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.tv_refund_msg)
    TextView tvRefundMsg;

    @BindView(R.id.ll_refund_btns)
    LinearLayout llRefundBtns;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.ll_saler_info)
    LinearLayout llSalerInfo;
    @BindView(R.id.title)
    TextView title;

    /**
     * Supplied by injectDependencies and null until that runs, so injection has to come before
     * requestRefundDetail.
     */
    @Inject
    RefundDetailPresenter refundPresenter;
    /**
     * Null until setTime runs; onDestroy and onFinish cancel it behind a null check.
     */
    private RefundCountDown countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        injectDependencies();
        requestRefundDetail();
        ButterKnife.bind(this);
        setupTitle();
    }

    /**
     * 请求详细信息
     */
    private void requestRefundDetail() {
        String refundId = getIntent().getStringExtra("refund_id");
        // A missing extra passes null to the presenter.
        refundPresenter.load(refundId);
    }

    private void injectDependencies() {
        // Builds the component from the app-wide component in ComponentHolder and a ContextModule2
        // for this activity, then fills the @Inject fields.
        RefundDetailComponent.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new ContextModule2(this)).
                build().inject(this);
    }

    private void setupTitle() {
        title.setText(getString(R.string.refund_detail));
    }

    /**
     * Only tv_apply_services is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.tv_apply_services)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_apply_services:
                showApplyServicesDialog();
                break;
        }
    }

    public void showApplyServicesDialog() {
        // Only the right-hand confirm button gets a listener, RefundDetailDialogCallback; the tag
        // "DIALOG" is what dismissDialog looks up later.
        CommonDialog commonDialog = new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_apply_services)
                .setMessage(R.string.dialog_msg_confirm_apply_services)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new RefundDetailDialogCallback(this))
                .create();
        commonDialog.show(getSupportFragmentManager(), "DIALOG");
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone(){
        PhoneUtils.call(this, getString(R.string.call_center_num));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to RefundDetailPermissionHelper so a pending callPhone request
        // can go on after the user answers.
        RefundDetailPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void dismissDialog() {
        // The instanceof check also covers a missing fragment, since findFragmentByTag returns
        // null then.
        Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag("DIALOG");
        if (dialogFragment instanceof DialogFragment) {
            ((DialogFragment)dialogFragment).dismiss();
        }
    }

    /**
     * showCountdown and showTimer fill the same views and differ only in the message shown below
     * the state.
     */
    @Override
    public void showCountdown(String salerName, long lastTime) {
        llSalerInfo.setVisibility(View.VISIBLE);
        llRefundBtns.setVisibility(View.VISIBLE);
        tvSalerName.setText(salerName);
        updateCountDown(lastTime);
        tvRefundMsg.setText(getString(R.string.refund_msg_receive));
    }

    private void updateCountDown(long lastTime) {
        // splitCountdown turns the millisecond value into four parts, shown in order as days,
        // hours, minutes and seconds.
        int[] resultArray = DateUtils.splitCountdown(lastTime);
        tvLessDay.setText(String.valueOf(resultArray[0]));
        tvLessHour.setText(String.valueOf(resultArray[1]));
        tvLessMinute.setText(String.valueOf(resultArray[2]));
        tvLessSecond.setText(String.valueOf(resultArray[3]));
    }

    @Override
    public void showTimer(String salerName, long lastTime) {
        llSalerInfo.setVisibility(View.VISIBLE);
        llRefundBtns.setVisibility(View.VISIBLE);
        tvSalerName.setText(salerName);
        updateCountDown(lastTime);
        tvRefundMsg.setText(getString(R.string.refund_msg_apply));
    }

    @Override
    public void showMessage(String refuseReason) {
        // Shows the refusal reason row and makes the refund buttons visible.
        llRefuseReason.setVisibility(View.VISIBLE);
        tvRefuseReason.setText(refuseReason);
        llRefundBtns.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTime(long refundTime) {
        // refundTime is taken as the milliseconds remaining, with a tick every 1000 ms; for
        // example, 90000 gives about 90 ticks before onFinish.
        countDownTimer = new RefundCountDown(refundTime, 1000);
        countDownTimer.start();
    }

    @Override
    public void showOrderInfo(String refundNo, String refundTime, String refundReason, String refundMoney, String orderNo) {
        tvRefundNo.setText(refundNo);
        tvRefundTime.setText(refundTime);
        tvRefundType.setText(refundReason);
        tvRefundMoney.setText(getString(R.string.money_format, refundMoney));
        // A null order number leaves tvRefundReason with whatever text it already has.
        if (orderNo != null) {
            tvRefundReason.setText(orderNo);
        }
    }

    @Override
    public void showHint(String refundState) {
        tvRefundState.setText(refundState);
    }

    @Override
    public void showResult(String logisticsCompany, String logisticsNo) {
        llLogistics.setVisibility(View.VISIBLE);
        tvLogisticsCompany.setText(logisticsCompany);
        tvLogisticsNumber.setText(logisticsNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from updating the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * An inner class, so onTick and onFinish can call the activity's updateCountDown and
     * cancelCountDown directly.
     */
    class RefundCountDown extends CountDownTimer {

        public RefundCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            cancelCountDown();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick redraws the four fields from the remaining milliseconds.
            updateCountDown(millisUntilFinished);
        }
    }

}
