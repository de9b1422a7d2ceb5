/*
 * Binds the life fee pay screen's views into the activity and attaches four click listeners: three
 * select a payment option (Cmb, WeChat, Alipay) and one starts the payment. Finder throws when a
 * required id is missing, so the layout must hold every id used. Clickable views are kept in
 * private fields so unbind can detach their listeners. Only btn_cmb_pay is also stored on the
 * activity. unbind clears everything once and throws if called again.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class LifeFeePayBinder<T extends LifeFeePayActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what makes a second unbind throw.
   */
  protected T target;

  private View btnCmbPay;

  private View payButton;

  private View wechatPayButton;

  private View alipayButton;

  public LifeFeePayBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.feeTypeName = finder.findRequiredViewAsType(source, R.id.fee_type_name, "field 'feeTypeName'", TextView.class);
    target.payCompany = finder.findRequiredViewAsType(source, R.id.pay_company, "field 'payCompany'", TextView.class);
    target.accountNumber = finder.findRequiredViewAsType(source, R.id.account_number, "field 'accountNumber'", TextView.class);
    target.payMoney = finder.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.cbWechatPay = finder.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cbWechatPay'", CheckBox.class);
    target.cbAlipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbCmbPay = finder.findRequiredViewAsType(source, R.id.cb_cmb_pay, "field 'cbCmbPay'", CheckBox.class);
    target.actualPayMoney = finder.findRequiredViewAsType(source, R.id.actual_pay_money, "field 'actualPayMoney'", TextView.class);
    target.cmbPayAboveDivider = finder.findRequiredView(source, R.id.cmb_pay_above_divider, "field 'cmbPayAboveDivider'");
    target.cmbPayNote = finder.findRequiredViewAsType(source, R.id.cmb_pay_note, "field 'cmbPayNote'", TextView.class);
    // This view goes both into the activity and into a private field, because unbind nulls the
    // activity copy before removing the listener.
    view = finder.findRequiredView(source, R.id.btn_cmb_pay, "field 'btnCmbPay' and method 'selectCmbPay'");
    target.btnCmbPay = view;
    btnCmbPay = view;
    view.setOnClickListener(new CmbPayClickListener(this, target));
    // The pay, WeChat and Alipay buttons are not exposed on the activity, and their descriptions
    // name only the method. Their listeners can be reached only through the private fields here.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'pay'");
    payButton = view;
    view.setOnClickListener(new PayClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_wechat_pay, "method 'selectWeChatPay'");
    wechatPayButton = view;
    view.setOnClickListener(new WeChatPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_alipay, "method 'selectAlipay'");
    alipayButton = view;
    view.setOnClickListener(new AlipayClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.feeTypeName = null;
    target.payCompany = null;
    target.accountNumber = null;
    target.payMoney = null;
    target.cbWechatPay = null;
    target.cbAlipay = null;
    target.cbCmbPay = null;
    target.actualPayMoney = null;
    target.cmbPayAboveDivider = null;
    target.cmbPayNote = null;
    target.btnCmbPay = null;

    // Listeners are removed through the private references because target.btnCmbPay is already
    // null at this point.
    btnCmbPay.setOnClickListener(null);
    btnCmbPay = null;
    payButton.setOnClickListener(null);
    payButton = null;
    wechatPayButton.setOnClickListener(null);
    wechatPayButton = null;
    alipayButton.setOnClickListener(null);
    alipayButton = null;

    this.target = null;
  }
}
