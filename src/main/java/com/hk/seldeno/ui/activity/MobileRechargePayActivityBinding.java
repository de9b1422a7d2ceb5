/*
 * Binds the phone recharge payment screen's views into activity fields and wires four buttons to
 * activity methods through debounced listeners. The CMB pay, alipay and wechat buttons call
 * selection methods, and submit calls pay. The constructor sets everything up; unbind nulls the
 * activity's fields, detaches the listeners, and may be called only once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class MobileRechargePayActivityBinding<T extends MobileRechargePayActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views kept here only so unbind can detach their listeners. Of these, only the CMB
     * pay button is also given to the activity.
     */
    private View btnCmbPay;
    private View btnSubmit;
    private View btnAlipay;
    private View btnWeChatPay;

    public MobileRechargePayActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each typed lookup throws if the id is missing or the view is not of the requested class.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvPhoneNum = finder.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tvPhoneNum'", TextView.class);
        target.tvOperators = finder.findRequiredViewAsType(source, R.id.tv_opreators, "field 'tvOperators'", TextView.class);
        target.tv_recharge_name = finder.findRequiredViewAsType(source, R.id.tv_recharge_name, "field 'tv_recharge_name'", TextView.class);
        target.tvRealMoney = finder.findRequiredViewAsType(source, R.id.tv_recharge_count, "field 'tvRealMoney'", TextView.class);
        target.tvSaleMoney = finder.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSaleMoney'", TextView.class);
        target.tvActualMoney = finder.findRequiredViewAsType(source, R.id.actual_pay, "field 'tvActualMoney'", TextView.class);
        target.cb_wechat_pay = finder.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cb_wechat_pay'", CheckBox.class);
        target.cb_alipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
        target.cb_cmb_pay = finder.findRequiredViewAsType(source, R.id.cb_cmb_pay, "field 'cb_cmb_pay'", CheckBox.class);
        // The divider is stored as a plain View, so no type check is made on it.
        target.cmb_pay_above_divider = finder.findRequiredView(source, R.id.cmb_pay_above_divider, "field 'cmb_pay_above_divider'");
        View view;
        // This view is both a field and a click target, so it is stored twice: in
        // target.btn_cmb_pay and in btnCmbPay. The second reference lets unbind remove the
        // listener.
        view = finder.findRequiredView(source, R.id.btn_cmb_pay, "field 'btn_cmb_pay' and method 'selectCMBPay'");
        target.btn_cmb_pay = view;
        btnCmbPay = view;
        view.setOnClickListener(new PayCmbPayListener(this, target));
        target.cmb_pay_note = finder.findRequiredViewAsType(source, R.id.cmb_pay_note, "field 'cmb_pay_note'", TextView.class);
        // Submit, alipay and wechat are bound only for clicks. The activity receives no field for
        // them.
        view = finder.findRequiredView(source, R.id.submit, "method 'pay'");
        btnSubmit = view;
        view.setOnClickListener(new PaySubmitListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_alipay, "method 'selectAlipay'");
        btnAlipay = view;
        view.setOnClickListener(new PayAlipayListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_wechat_pay, "method 'selectWeChatPay'");
        btnWeChatPay = view;
        view.setOnClickListener(new PayWeChatListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeat unbind finds target null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvPhoneNum = null;
        target.tvOperators = null;
        target.tv_recharge_name = null;
        target.tvRealMoney = null;
        target.tvSaleMoney = null;
        target.tvActualMoney = null;
        target.cb_wechat_pay = null;
        target.cb_alipay = null;
        target.cb_cmb_pay = null;
        target.cmb_pay_above_divider = null;
        // Clearing the activity's field leaves the listener attached. It is removed below through
        // btnCmbPay.
        target.btn_cmb_pay = null;
        target.cmb_pay_note = null;

        btnCmbPay.setOnClickListener(null);
        btnCmbPay = null;
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
        btnAlipay.setOnClickListener(null);
        btnAlipay = null;
        btnWeChatPay.setOnClickListener(null);
        btnWeChatPay = null;

        // Target is cleared last, so the check at the top stops any second call.
        this.target = null;
    }
}
