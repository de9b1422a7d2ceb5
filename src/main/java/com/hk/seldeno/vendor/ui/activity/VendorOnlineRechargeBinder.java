/*
 * Wires the recharge screen to its layout with Butterknife. The constructor looks up each required
 * view and stores it in an activity field. It then attaches listeners that forward clicks and
 * checkbox changes to the activity. The binder keeps its own references to the views that carry
 * listeners, so unbind can detach those listeners and clear every field. unbind works once; a
 * second call throws.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class VendorOnlineRechargeBinder<T extends com.hk.seldeno.vendor.ui.activity.VendorOnlineRechargeActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the other view fields
   * below serve the same purpose.
   */
  private View rechargeConfirmView;

  private View aliPayCheckView;

  private View wxPayCheckView;

  private View layout1View;

  private View layout2View;

  public VendorOnlineRechargeBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.nav_title = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'nav_title'", TextView.class);
    target.rechargeValueEditText = finder.findRequiredViewAsType(source, R.id.rechargeValueEditText, "field 'rechargeValueEditText'", EditText.class);
    // The description names the field and method and appears in the exception the finder throws if
    // the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.rechargeConfirmBtn, "field 'rechargeConfirmBtn' and method 'confirmRecharge'");
    target.rechargeConfirmBtn = finder.castView(view, R.id.rechargeConfirmBtn, "field 'rechargeConfirmBtn'", TextView.class);
    rechargeConfirmView = view;
    view.setOnClickListener(new RechargeConfirmClickListener(this, target));
    target.vendorCurrentPoints = finder.findRequiredViewAsType(source, R.id.vendorCurrentPoints, "field 'vendorCurrentPoints'", TextView.class);
    // Both payment checkboxes get check-change listeners rather than click listeners, so the
    // activity hears programmatic setChecked calls as well as taps.
    view = finder.findRequiredView(source, R.id.checkbox_alipay, "field 'aliPayCheckBox' and method 'onAliCheckedChanged'");
    target.aliPayCheckBox = finder.castView(view, R.id.checkbox_alipay, "field 'aliPayCheckBox'", CheckBox.class);
    aliPayCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AliPayCheckedListener(this, target));
    view = finder.findRequiredView(source, R.id.checkbox_wxpay, "field 'wxPayCheckBox' and method 'onWXCheckedChanged'");
    target.wxPayCheckBox = finder.castView(view, R.id.checkbox_wxpay, "field 'wxPayCheckBox'", CheckBox.class);
    wxPayCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new WxPayCheckedListener(this, target));
    // layout1 and layout2 get no activity field; only their click handlers are bound.
    view = finder.findRequiredView(source, R.id.layout1, "method 'clickLayout1'");
    layout1View = view;
    view.setOnClickListener(new Layout1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout2, "method 'clickLayout2'");
    layout2View = view;
    view.setOnClickListener(new Layout2ClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, which would otherwise reach the view references already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nav_title = null;
    target.rechargeValueEditText = null;
    target.rechargeConfirmBtn = null;
    target.vendorCurrentPoints = null;
    target.aliPayCheckBox = null;
    target.wxPayCheckBox = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity after unbinding.
    rechargeConfirmView.setOnClickListener(null);
    rechargeConfirmView = null;
    ((CompoundButton) aliPayCheckView).setOnCheckedChangeListener(null);
    aliPayCheckView = null;
    ((CompoundButton) wxPayCheckView).setOnCheckedChangeListener(null);
    wxPayCheckView = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;

    this.target = null;
  }
}
