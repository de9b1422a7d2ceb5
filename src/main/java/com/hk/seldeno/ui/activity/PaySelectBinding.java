/*
 * Binds the views of a PaySelectActivity layout to its fields and attaches five debounced click
 * listeners: one per payment option plus the pay button, each calling one activity method. The
 * clickable views are also kept in private fields so that unbind can remove their listeners.
 * unbind nulls the activity's view fields, detaches the listeners and clears target, after which a
 * further call throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class PaySelectBinding<T extends PaySelectActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is the marker the guard in unbind checks.
   */
  protected T target;

  private View cashPayView;

  private View cmbPayView;

  private View payView;

  private View wxPayView;

  private View alipayView;

  public PaySelectBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payMoney = finder.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.cbWechatPay = finder.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cbWechatPay'", CheckBox.class);
    target.cbAlipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbCmbPay = finder.findRequiredViewAsType(source, R.id.cb_cmb_pay, "field 'cbCmbPay'", CheckBox.class);
    target.cashPayAboveDivider = finder.findRequiredView(source, R.id.cash_pay_above_divider, "field 'cashPayAboveDivider'");
    target.cbCashPay = finder.findRequiredViewAsType(source, R.id.cb_cash_pay, "field 'cbCashPay'", CheckBox.class);
    // btn_cash_pay is fetched once as a View, cast to RelativeLayout for the field, and the same
    // object is reused for the listener and unbind.
    view = finder.findRequiredView(source, R.id.btn_cash_pay, "field 'btnCashPay' and method 'selectCashPay'");
    target.btnCashPay = finder.castView(view, R.id.btn_cash_pay, "field 'btnCashPay'", RelativeLayout.class);
    cashPayView = view;
    view.setOnClickListener(new SelectCashPayClickListener2(this, target));
    target.cashPayPrompt = finder.findRequiredViewAsType(source, R.id.cash_pay_prompt, "field 'cashPayPrompt'", LinearLayout.class);
    // btn_cmb_pay is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.btn_cmb_pay, "field 'btnCmbPay' and method 'selectCmbPay'");
    target.btnCmbPay = view;
    cmbPayView = view;
    view.setOnClickListener(new SelectCmbPayClickListener2(this, target));
    target.cmbPayAboveDivider = finder.findRequiredView(source, R.id.cmb_pay_above_divider, "field 'cmbPayAboveDivider'");
    target.cmbPayNote = finder.findRequiredViewAsType(source, R.id.cmb_pay_note, "field 'cmbPayNote'", TextView.class);
    // btn_pay, btn_wechat_pay and btn_alipay have no field on the activity; the private fields are
    // their only references for unbind.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'pay'");
    payView = view;
    view.setOnClickListener(new PayClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.btn_wechat_pay, "method 'selectWeChatPay'");
    wxPayView = view;
    view.setOnClickListener(new SelectWeChatPayClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_alipay, "method 'selectAlipay'");
    alipayView = view;
    view.setOnClickListener(new SelectAlipayClickListener2(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.payMoney = null;
    target.cbWechatPay = null;
    target.cbAlipay = null;
    target.cbCmbPay = null;
    target.cashPayAboveDivider = null;
    target.cbCashPay = null;
    target.btnCashPay = null;
    target.cashPayPrompt = null;
    target.btnCmbPay = null;
    target.cmbPayAboveDivider = null;
    target.cmbPayNote = null;

    // Each listener holds this binding and the activity, so it is removed before the view
    // reference is dropped.
    cashPayView.setOnClickListener(null);
    cashPayView = null;
    cmbPayView.setOnClickListener(null);
    cmbPayView = null;
    payView.setOnClickListener(null);
    payView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;

    this.target = null;
  }
}
