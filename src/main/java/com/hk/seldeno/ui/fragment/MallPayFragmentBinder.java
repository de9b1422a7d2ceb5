/*
 * Connects MallPayFragment to its inflated layout: the constructor looks up each required view in
 * source through the ButterKnife Finder, stores the text, checkbox and divider views in the
 * fragment's fields, and attaches one debounced listener to each of the four clickable views.
 * Those four views are also kept here, because unbind must detach their listeners after it has
 * nulled the fragment's fields. Construction needs the layout to exist already, and unbind may run
 * only once; a second call throws.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class MallPayFragmentBinder<T extends MallPayFragment> implements Unbinder {
  protected T target;

  /**
   * These four view fields exist only so unbind can remove the listeners; of them, the fragment
   * itself holds just btn_cmb_pay.
   */
  private View cmbPayButton;

  private View alipayButton;

  private View wechatPayButton;

  private View payButton;

  public MallPayFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.order_money = finder.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.receiver_info = finder.findRequiredViewAsType(source, R.id.receiver_info, "field 'receiver_info'", TextView.class);
    target.cmb_pay_note = finder.findRequiredViewAsType(source, R.id.cmb_pay_note, "field 'cmb_pay_note'", TextView.class);
    target.cb_alipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
    target.cb_wechat_pay = finder.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cb_wechat_pay'", CheckBox.class);
    target.cb_cmb_pay = finder.findRequiredViewAsType(source, R.id.cb_cmb_pay, "field 'cb_cmb_pay'", CheckBox.class);
    // btn_cmb_pay goes to three places: the fragment's field, cmbPayButton here, and the click
    // listener, so unbind must clear both references.
    View view = finder.findRequiredView(source, R.id.btn_cmb_pay, "field 'btn_cmb_pay' and method 'selectCMBPay'");
    target.btn_cmb_pay = view;
    cmbPayButton = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.MallPayCmbPayClickListener(this, target));
    target.cmb_pay_above_divider = finder.findRequiredView(source, R.id.cmb_pay_above_divider, "field 'cmb_pay_above_divider'");
    // The remaining buttons are only made clickable; the fragment gets no field for them and
    // reaches them only through the selectAlipay, selectWechatPay and payOrder callbacks.
    view = finder.findRequiredView(source, R.id.btn_alipay, "method 'selectAlipay'");
    alipayButton = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.MallPayAlipayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_wechat_pay, "method 'selectWechatPay'");
    wechatPayButton = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.MallPayWechatPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'payOrder'");
    payButton = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.MallPayOrderClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call fails here
    // before touching any cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_money = null;
    target.receiver_info = null;
    target.cmb_pay_note = null;
    target.cb_alipay = null;
    target.cb_wechat_pay = null;
    target.cb_cmb_pay = null;
    target.btn_cmb_pay = null;
    target.cmb_pay_above_divider = null;

    cmbPayButton.setOnClickListener(null);
    cmbPayButton = null;
    alipayButton.setOnClickListener(null);
    alipayButton = null;
    wechatPayButton.setOnClickListener(null);
    wechatPayButton = null;
    payButton.setOnClickListener(null);
    payButton = null;

    // Cleared last, so that any later unbind call trips the null check above.
    this.target = null;
  }
}
