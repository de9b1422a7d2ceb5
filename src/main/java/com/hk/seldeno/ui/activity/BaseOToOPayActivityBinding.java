/*
 * Binds the order payment screen's views to the target activity: text views for amounts, points
 * and coupons, check boxes for the payment options, a collapsible money-detail panel, and
 * clickable rows whose listeners each call one activity method. Clicks pass through debounced
 * listeners, while the points check box reports each checked change to onUsedPointChanged. Two
 * theme-resolved colors are also read once into the activity. The constructor must finish before
 * any listener fires, and unbind may run only once, clearing the view fields and listener
 * references it set.
 */
package com.hk.seldeno.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.hk.seldeno.R;

public class BaseOToOPayActivityBinding<T extends BaseOToOPayActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields holds a view that got a listener in the constructor, so unbind can
   * detach exactly those listeners after the target's own fields are nulled.
   */
  private View btnUsePointView;

  private View cbUsePointView;

  private View btnCashPayView;

  private View btnPayView;

  private View btnUseCouponView;

  private View btnUseMsjView;

  private View btnCmbPayView;

  private View btnPresellView;

  private View btnWechatPayView;

  private View btnAlipayView;

  private View detailMoneyTitleContainerView;

  /**
   * resources and theme are used only to resolve the two text colors at the end of the
   * constructor.
   */
  public BaseOToOPayActivityBinding(T target, Finder finder, Object source, 
      Resources resources, Resources.Theme theme) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.coupon_desc = finder.findRequiredViewAsType(source, R.id.coupon_desc, "field 'coupon_desc'", TextView.class);
    target.available_points = finder.findRequiredViewAsType(source, R.id.available_points, "field 'available_points'", TextView.class);
    // btn_use_point is stored as a plain View with no cast, and its clicks go to toggleUsePoints.
    view = finder.findRequiredView(source, R.id.btn_use_point, "field 'btn_use_point' and method 'toggleUsePoints'");
    target.btn_use_point = view;
    btnUsePointView = view;
    view.setOnClickListener(new ToggleUsePointsClickListener(this, target));
    // The check box gets a checked-change listener, not a click listener, so onUsedPointChanged
    // also runs when the state is changed from code through setChecked.
    view = finder.findRequiredView(source, R.id.cb_use_point, "field 'cb_use_point' and method 'onUsedPointChanged'");
    target.cb_use_point = finder.castView(view, R.id.cb_use_point, "field 'cb_use_point'", CheckBox.class);
    cbUsePointView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new UsePointCheckedChangeListener(this, target));
    // These four check boxes get no listener here; the separate payment rows bound below carry the
    // click handlers.
    target.cb_wechat_pay = finder.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cb_wechat_pay'", CheckBox.class);
    target.cb_alipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
    target.cb_cmb_pay = finder.findRequiredViewAsType(source, R.id.cb_cmb_pay, "field 'cb_cmb_pay'", CheckBox.class);
    target.cb_cash_pay = finder.findRequiredViewAsType(source, R.id.cb_cash_pay, "field 'cb_cash_pay'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_cash_pay, "field 'btn_cash_pay' and method 'selectCashPay'");
    target.btn_cash_pay = view;
    btnCashPayView = view;
    view.setOnClickListener(new SelectCashPayClickListener(this, target));
    target.cash_pay_above_divider = finder.findRequiredView(source, R.id.cash_pay_above_divider, "field 'cash_pay_above_divider'");
    target.cmb_pay_note = finder.findRequiredViewAsType(source, R.id.cmb_pay_note, "field 'cmb_pay_note'", TextView.class);
    target.detail_money_title = finder.findRequiredViewAsType(source, R.id.detail_money_title, "field 'detail_money_title'", TextView.class);
    // detail_money_content is kept as a plain View because its layout height is rewritten directly
    // by DetailMoneyAnimatorUpdateListener and ResetDetailMoneyRunnable.
    target.detail_money_content = finder.findRequiredView(source, R.id.detail_money_content, "field 'detail_money_content'");
    target.order_money = finder.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.used_points = finder.findRequiredViewAsType(source, R.id.used_points, "field 'used_points'", TextView.class);
    target.actual_pay_money = finder.findRequiredViewAsType(source, R.id.actual_pay_money, "field 'actual_pay_money'", TextView.class);
    // scroll_view is scrolled by the detail-money animation listeners while detailMoneyShown is
    // set.
    target.scroll_view = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.discount_details = finder.findRequiredViewAsType(source, R.id.discount_details, "field 'discount_details'", LinearLayout.class);
    // DebouncingOnClickListener drops a repeat click delivered before it has re-enabled itself on
    // the main thread, so a quick double tap does not reach pay twice.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'pay'");
    target.btn_pay = view;
    btnPayView = view;
    view.setOnClickListener(new PayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_use_coupon, "field 'btn_use_coupon' and method 'selectCoupon'");
    target.btn_use_coupon = view;
    btnUseCouponView = view;
    view.setOnClickListener(new SelectCouponClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_use_msj, "field 'btn_use_msj' and method 'showMJSSelectUI'");
    target.btn_use_msj = view;
    btnUseMsjView = view;
    view.setOnClickListener(new ShowMjsSelectClickListener(this, target));
    target.mjs_desc = finder.findRequiredViewAsType(source, R.id.mjs_desc, "field 'mjs_desc'", TextView.class);
    target.et_add_notes = finder.findRequiredViewAsType(source, R.id.et_add_notes, "field 'et_add_notes'", EditText.class);
    target.cmb_pay_above_divider = finder.findRequiredView(source, R.id.cmb_pay_above_divider, "field 'cmb_pay_above_divider'");
    view = finder.findRequiredView(source, R.id.btn_cmb_pay, "field 'btn_cmb_pay' and method 'selectCmbPay'");
    target.btn_cmb_pay = view;
    btnCmbPayView = view;
    view.setOnClickListener(new SelectCmbPayClickListener(this, target));
    target.view_user_point = finder.findRequiredView(source, R.id.view_user_point, "field 'view_user_point'");
    target.view_point = finder.findRequiredView(source, R.id.view_point, "field 'view_point'");
    target.rl_point = finder.findRequiredViewAsType(source, R.id.rl_point, "field 'rl_point'", RelativeLayout.class);
    target.rl_rebate = finder.findRequiredViewAsType(source, R.id.rl_rebate, "field 'rl_rebate'", RelativeLayout.class);
    target.tv_rebate = finder.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tv_rebate'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_presell, "field 'btn_presell' and method 'presellPay'");
    target.btn_presell = view;
    btnPresellView = view;
    view.setOnClickListener(new PresellPayClickListener(this, target));
    // The btn_wechat_pay, btn_alipay and detail-title rows are looked up only for their click
    // handlers, so no target field is assigned and unbind clears just their listeners.
    view = finder.findRequiredView(source, R.id.btn_wechat_pay, "method 'selectWeChatPay'");
    btnWechatPayView = view;
    view.setOnClickListener(new SelectWeChatPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_alipay, "method 'selectAlipay'");
    btnAlipayView = view;
    view.setOnClickListener(new SelectAlipayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.detail_money_title_container, "method 'toggleShowDetailMoney'");
    detailMoneyTitleContainerView = view;
    view.setOnClickListener(new ToggleDetailMoneyClickListener(this, target));

    // Colors are resolved once here through Utils.getColor with the given theme, so a later theme
    // change does not update mRedTextColor or mDimmerTextColor.
    target.mRedTextColor = Utils.getColor(resources, theme, R.color.general_text_red);
    target.mDimmerTextColor = Utils.getColor(resources, theme, R.color.general_text_dimmer);
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the null check reject a second unbind before any
    // field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields releases the view tree from the activity; the two color ints are
    // left as they are.
    target.title = null;
    target.coupon_desc = null;
    target.available_points = null;
    target.btn_use_point = null;
    target.cb_use_point = null;
    target.cb_wechat_pay = null;
    target.cb_alipay = null;
    target.cb_cmb_pay = null;
    target.cb_cash_pay = null;
    target.btn_cash_pay = null;
    target.cash_pay_above_divider = null;
    target.cmb_pay_note = null;
    target.detail_money_title = null;
    target.detail_money_content = null;
    target.order_money = null;
    target.used_points = null;
    target.actual_pay_money = null;
    target.scroll_view = null;
    target.discount_details = null;
    target.btn_pay = null;
    target.btn_use_coupon = null;
    target.btn_use_msj = null;
    target.mjs_desc = null;
    target.et_add_notes = null;
    target.cmb_pay_above_divider = null;
    target.btn_cmb_pay = null;
    target.view_user_point = null;
    target.view_point = null;
    target.rl_point = null;
    target.rl_rebate = null;
    target.tv_rebate = null;
    target.btn_presell = null;

    // Listeners are removed through the saved views rather than the target's fields, which are
    // already null at this point.
    btnUsePointView.setOnClickListener(null);
    btnUsePointView = null;
    ((CompoundButton) cbUsePointView).setOnCheckedChangeListener(null);
    cbUsePointView = null;
    btnCashPayView.setOnClickListener(null);
    btnCashPayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnUseCouponView.setOnClickListener(null);
    btnUseCouponView = null;
    btnUseMsjView.setOnClickListener(null);
    btnUseMsjView = null;
    btnCmbPayView.setOnClickListener(null);
    btnCmbPayView = null;
    btnPresellView.setOnClickListener(null);
    btnPresellView = null;
    btnWechatPayView.setOnClickListener(null);
    btnWechatPayView = null;
    btnAlipayView.setOnClickListener(null);
    btnAlipayView = null;
    detailMoneyTitleContainerView.setOnClickListener(null);
    detailMoneyTitleContainerView = null;

    // Clearing target last marks the binding as spent, so any further unbind throws.
    this.target = null;
  }
}
