/*
 * Wires the views of a PTOrderConfirmActivity layout into the activity's fields and attaches seven
 * debounced click listeners, each forwarding a tap to one handler method on the activity. The
 * constructor looks up every view through the Finder, which throws if a required id is absent from
 * the layout. Each clickable view is also kept in a private field so that unbind can detach its
 * listener. unbind nulls the activity's view fields, clears the listeners and drops target, so it
 * can succeed only once per binding.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class PTOrderConfirmBinding<T extends PTOrderConfirmActivity> implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is what marks the binding
   * as already cleared.
   */
  protected T target;

  /**
   * Clickable views are held here only for unbind. Four of them (pt_rules_txt, btn_wechat_pay,
   * btn_alipay, address_change_lay) have no field on the activity, so these are their only
   * references.
   */
  private View addAddressView;

  private View orderCommitView;

  private View cmbPayView;

  private View ptRulesView;

  private View wxPayView;

  private View aliPayView;

  private View addressChangeView;

  public PTOrderConfirmBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The description strings passed
    // to the Finder name the field and handler, so a failed lookup reports which binding broke.
    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up as a plain View first, so the same object can be cast into the field, kept for
    // unbind and given its listener.
    view = finder.findRequiredView(source, R.id.add_address_txt, "field 'add_address_txt' and method 'goToAddAddressPage'");
    target.add_address_txt = finder.castView(view, R.id.add_address_txt, "field 'add_address_txt'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new AddAddressClickListener(this, target));
    target.address_info_lay = finder.findRequiredViewAsType(source, R.id.address_info_lay, "field 'address_info_lay'", LinearLayout.class);
    target.addr_name_phone_txt = finder.findRequiredViewAsType(source, R.id.addr_name_phone_txt, "field 'addr_name_phone_txt'", TextView.class);
    target.addr_detail_txt = finder.findRequiredViewAsType(source, R.id.addr_detail_txt, "field 'addr_detail_txt'", TextView.class);
    target.act_image = finder.findRequiredViewAsType(source, R.id.act_image, "field 'act_image'", RoundAngleImageView.class);
    target.act_title_txt = finder.findRequiredViewAsType(source, R.id.act_title_txt, "field 'act_title_txt'", TextView.class);
    target.goods_spec_txt = finder.findRequiredViewAsType(source, R.id.goods_spec_txt, "field 'goods_spec_txt'", TextView.class);
    target.limit_count_txt = finder.findRequiredViewAsType(source, R.id.limit_count_txt, "field 'limit_count_txt'", TextView.class);
    target.discount_price = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.original_price = finder.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    target.goods_num_txt = finder.findRequiredViewAsType(source, R.id.goods_num_txt, "field 'goods_num_txt'", TextView.class);
    target.cb_wechat_pay = finder.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cb_wechat_pay'", CheckBox.class);
    target.cb_cmb_pay = finder.findRequiredViewAsType(source, R.id.cb_cmb_pay, "field 'cb_cmb_pay'", CheckBox.class);
    target.cb_alipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
    target.goods_total_price_txt = finder.findRequiredViewAsType(source, R.id.goods_total_price_txt, "field 'goods_total_price_txt'", TextView.class);
    target.pt_carriage_txt = finder.findRequiredViewAsType(source, R.id.pt_carriage_txt, "field 'pt_carriage_txt'", TextView.class);
    target.order_total_price_txt = finder.findRequiredViewAsType(source, R.id.order_total_price_txt, "field 'order_total_price_txt'", TextView.class);
    target.pt_tips_txt = finder.findRequiredViewAsType(source, R.id.pt_tips_txt, "field 'pt_tips_txt'", TextView.class);
    view = finder.findRequiredView(source, R.id.order_commit_txt, "field 'order_commit_txt' and method 'orderCommit'");
    target.order_commit_txt = finder.castView(view, R.id.order_commit_txt, "field 'order_commit_txt'", TextView.class);
    orderCommitView = view;
    view.setOnClickListener(new OrderCommitClickListener(this, target));
    target.content_lay = finder.findRequiredViewAsType(source, R.id.content_lay, "field 'content_lay'", LinearLayout.class);
    // The empty view is found by empty_view_root and stored as a plain View, with no cast.
    target.general_empty_view = finder.findRequiredView(source, R.id.empty_view_root, "field 'general_empty_view'");
    view = finder.findRequiredView(source, R.id.btn_cmb_pay, "field 'btn_cmb_pay' and method 'cmbPayClick'");
    // btn_cmb_pay also stays a plain View, so it is assigned directly without castView.
    target.btn_cmb_pay = view;
    cmbPayView = view;
    view.setOnClickListener(new CmbPayClickListener2(this, target));
    target.cmb_pay_above_divider = finder.findRequiredView(source, R.id.cmb_pay_above_divider, "field 'cmb_pay_above_divider'");
    target.cmb_pay_note = finder.findRequiredViewAsType(source, R.id.cmb_pay_note, "field 'cmb_pay_note'", TextView.class);
    // From here on, views only get listeners; the activity has no fields for them.
    view = finder.findRequiredView(source, R.id.pt_rules_txt, "method 'goToPTRulesPage'");
    ptRulesView = view;
    view.setOnClickListener(new PTRulesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_wechat_pay, "method 'wxPayClick'");
    wxPayView = view;
    view.setOnClickListener(new WxPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_alipay, "method 'aliPayClick'");
    aliPayView = view;
    view.setOnClickListener(new AliPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.address_change_lay, "method 'goToSelectAddressPage'");
    addressChangeView = view;
    view.setOnClickListener(new SelectAddressClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here before touching the
    // already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's view fields are null. Code that runs later on the activity must
    // not read them.
    target.title = null;
    target.add_address_txt = null;
    target.address_info_lay = null;
    target.addr_name_phone_txt = null;
    target.addr_detail_txt = null;
    target.act_image = null;
    target.act_title_txt = null;
    target.goods_spec_txt = null;
    target.limit_count_txt = null;
    target.discount_price = null;
    target.original_price = null;
    target.goods_num_txt = null;
    target.cb_wechat_pay = null;
    target.cb_cmb_pay = null;
    target.cb_alipay = null;
    target.goods_total_price_txt = null;
    target.pt_carriage_txt = null;
    target.order_total_price_txt = null;
    target.pt_tips_txt = null;
    target.order_commit_txt = null;
    target.content_lay = null;
    target.general_empty_view = null;
    target.btn_cmb_pay = null;
    target.cmb_pay_above_divider = null;
    target.cmb_pay_note = null;

    // Each listener holds this binding and the activity, so it is removed from its view before
    // that view reference is dropped.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    orderCommitView.setOnClickListener(null);
    orderCommitView = null;
    cmbPayView.setOnClickListener(null);
    cmbPayView = null;
    ptRulesView.setOnClickListener(null);
    ptRulesView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    addressChangeView.setOnClickListener(null);
    addressChangeView = null;

    // Cleared last, so the guard at the top catches any further unbind call.
    this.target = null;
  }
}
