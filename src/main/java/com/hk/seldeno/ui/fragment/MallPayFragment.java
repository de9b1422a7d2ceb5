/*
 * Runs the order payment screen. onCreate reads the amount, pay serial number and receiver details
 * from the arguments, injects the presenter and registers on the event bus. onViewCreated binds
 * the views, shows the order, preselects Alipay and asks the presenter whether CMB payment is
 * supported. The pay button dispatches on the selected method, and the outcome arrives as a
 * PayStatus event that opens the success page or the order list and then finishes the host
 * activity. A CMB payment returning from CMBPayActivity is turned into such an event in
 * onActivityResult.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.CMBPayActivity;
import com.hk.seldeno.ui.activity.MallOrderActivity;
import com.hk.seldeno.ui.activity.MallPaySuccessActivity;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import app.di.app.ComponentHolder;
import app.enums.PayMethod;
import app.enums.PayResult2;
import app.event.PayStatus;
import app.inject.PayFragmentComponent;
import app.di.ActivityModule2;
import app.mvp.view.ResultView;
import app.events.LoadingView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 类描述：付款页面
 */
public class MallPayFragment extends BaseFragment implements ResultView
{
    /**
     * Argument keys read by readArguments; KEY_PAY_SN is also the extra name passed to
     * MallPaySuccessActivity.
     */
    public static final String KEY_ORDER_MONEY = "EXTRA_ORDER_MONEY";
    public static final String KEY_RECEIVER_NAME = "EXTRA_RECEIVER_NAME";
    public static final String KEY_RECEIVER_PHONE = "EXTRA_RECEIVER_PHONE";
    public static final String KEY_RECEIVER_ADDRESS = "EXTRA_RECEIVER_ADDRESS";
    public static final String KEY_PAY_SN = "EXTRA_PAY_SN";
    /**
     * Request code matched in onActivityResult to recognise the return from CMBPayActivity.
     */
    public static final int REQUEST_CMB_PAY = 0x00001;
    /**
     * Null until showOrderInfo selects Alipay; payOrder switches on it, and a switch on a null
     * enum throws, so the view must be set up first.
     */
    PayMethod selectedPayType;
    float orderMoney;
    String paySn;
    String receiverInfo;
    @Inject
    EventBus eventBus;
    @Inject
    LoadingView presenter;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.receiver_info)
    TextView receiver_info;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.cb_wechat_pay)
    CheckBox cb_wechat_pay;
    @BindView(R.id.cb_cmb_pay)
    CheckBox cb_cmb_pay;
    @BindView(R.id.btn_cmb_pay)
    View btn_cmb_pay;
    @BindView(R.id.cmb_pay_above_divider)
    View cmb_pay_above_divider;
    @BindView(R.id.cmb_pay_note)
    TextView cmb_pay_note;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readArguments();
        injectDependencies();
        eventBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.mall_fragment_pay, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        showOrderInfo();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case REQUEST_CMB_PAY:
                // resultCode and data are ignored: any return from CMBPayActivity posts
                // CMB_FINISH, which goes through the same handler as other pay outcomes.
                eventBus.post(new PayStatus(PayResult2.CMB_FINISH));
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(PayStatus payStatus)
    {
        if (payStatus.isSuccess())
        {
            openPaySuccess();
        }
        else
        {
            openOrderList();
        }
        // The host activity is finished in both branches, after the next screen has been started.
        getActivity().finish();
    }

    void readArguments()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // A missing amount defaults to 0; without arguments at all, orderMoney stays 0 and
            // paySn and receiverInfo stay null.
            orderMoney = bundle.getFloat(KEY_ORDER_MONEY, 0);
            paySn = bundle.getString(KEY_PAY_SN);
            String receiverName = bundle.getString(KEY_RECEIVER_NAME);
            String receiverPhone = bundle.getString(KEY_RECEIVER_PHONE);
            String receiverAddress = bundle.getString(KEY_RECEIVER_ADDRESS);
            // The three receiver parts are merged into one display string through the
            // receiver_info_xx format.
            receiverInfo = formatString(R.string.receiver_info_xx, receiverName, receiverPhone, receiverAddress);
        }
    }

    void injectDependencies()
    {
        PayFragmentComponent.newBuilder()
                .setDependencies(ComponentHolder.getComponent())
                .setModule(new ActivityModule2(this, getActivity()))
                .build()
                .inject(this);
    }

    void showOrderInfo()
    {
        order_money.setText(formatString(R.string.order_money_xx, ImageUtils.formatDecimal(orderMoney, 2)));
        receiver_info.setText(receiverInfo);
        selectPayType(PayMethod.ALIPAY);
        // Alipay is the default; the CMB controls stay as laid out until showResult sets them.
        presenter.checkCmbSupport();
    }

    void selectPayType(PayMethod payMethod)
    {
        // At most one box ends up checked, and selectedPayType, not the boxes, is what payOrder
        // reads.
        cb_alipay.setChecked(payMethod == PayMethod.ALIPAY);
        cb_wechat_pay.setChecked(payMethod == PayMethod.WECHAT_PAY);
        cb_cmb_pay.setChecked(payMethod == PayMethod.CMB_PAY);
        selectedPayType = payMethod;
    }

    @OnClick(R.id.ll_ali_pay)
    void selectAlipay()
    {
        selectPayType(PayMethod.ALIPAY);
    }

    @OnClick(R.id.ll_wx_pay)
    void selectWechatPay()
    {
        selectPayType(PayMethod.WECHAT_PAY);
    }

    @OnClick(R.id.ll_cmb_pay)
    void selectCMBPay()
    {
        selectPayType(PayMethod.CMB_PAY);
    }

    @OnClick(R.id.order_pay)
    void payOrder()
    {
        switch (selectedPayType)
        {
            case ALIPAY:
                presenter.payByAlipay(paySn);
                break;
            case WECHAT_PAY:
                // WeChat additionally needs the app id from the wechat_app_id string resource.
                String wechatId = getResString(R.string.wechat_app_id);
                presenter.payByWechat(paySn, wechatId);
                break;
            case CMB_PAY:
                presenter.signAndNotify(paySn);
                break;
            default:
                break;
        }
    }

    void openPaySuccess()
    {
        Intent intent = new Intent(getActivity(), MallPaySuccessActivity.class).putExtra(KEY_PAY_SN, paySn);
        getActivity().startActivity(intent);
    }

    void openOrderList()
    {
        Intent intent = new Intent(getActivity(), MallOrderActivity.class);
        startActivity(intent);
    }

    //ResultView
    @Override
    public void showResult(boolean actionResult, String msg)
    {
        // actionResult shows or hides the CMB button with its divider, while msg becomes the note
        // either way.
        btn_cmb_pay.setVisibility(actionResult ? View.VISIBLE : View.GONE);
        cmb_pay_above_divider.setVisibility(actionResult ? View.VISIBLE : View.GONE);
        cmb_pay_note.setText(msg);
    }

    @Override
    public void showNotice(String tip)
    {
        // The tip is passed as the page URL for CMBPayActivity, started for a result so
        // onActivityResult can post the finish event.
        Intent intent = new Intent(getActivity(), CMBPayActivity.class).putExtra("EXTRA_URL", tip);
        startActivityForResult(intent, REQUEST_CMB_PAY);
    }

    @Override
    public void showWarning(String tip)
    {
        // The tip text is ignored; a fixed resource message is shown instead.
        CustomToast.showTextFromRes(R.string.pay_sure);
    }

    @Override
    public void showError(String tip)
    {
        // Same for errors: the generic pay_fail message replaces tip.
        CustomToast.showTextFromRes(R.string.pay_fail);
    }

    @Override
    public void onPageReady()
    {
        CustomToast.showTextFromRes(R.string.toast_no_install_wx);
    }
}
