/*
 * Binds the order detail screen's views onto fields of a MallOrderDetailActivity and clears them
 * again later. The constructor looks up each view through the Finder against source, casts it to
 * the field's declared type and assigns it straight onto the target. It attaches no click
 * listeners. unbind reverses this by nulling each of those fields and then its own target
 * reference. The two calls must come in that order and only once each, because a second unbind
 * throws.
 */
package com.hk.seldeno.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.NoScrollListView;

/**
 * Generic over T so a subclass of MallOrderDetailActivity can be bound under its own type with the
 * same assignments. The target fields must be visible from this package, since they are written
 * directly.
 */
public class MallOrderDetailActivityBinding<T extends MallOrderDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; null is how unbind knows the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * The Finder decides how source is searched, whether as an activity, a dialog or a root view.
   * Lookups run one by one in this order. If an id is missing or its view is not of the requested
   * class, the Finder throws with the description string naming the field, and fields assigned
   * before that point stay set.
   */
  public MallOrderDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = finder.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvOrderSn = finder.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tv_order_notes = finder.findRequiredViewAsType(source, R.id.tv_order_notes, "field 'tv_order_notes'", TextView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderState = finder.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // Requested as NoScrollListView, so the view with id lv_goods_list must be that class or a
    // subclass, or the cast check fails.
    target.lvGoodsList = finder.findRequiredViewAsType(source, R.id.lv_goods_list, "field 'lvGoodsList'", NoScrollListView.class);
    target.tvCancelOrder = finder.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvPayRightNow = finder.findRequiredViewAsType(source, R.id.tv_pay_right_now, "field 'tvPayRightNow'", TextView.class);
    // The ll_ fields are bound as LinearLayout containers rather than single text views, so
    // changing their class in the layout breaks this lookup.
    target.llOrderWaitPay = finder.findRequiredViewAsType(source, R.id.ll_order_wait_pay, "field 'llOrderWaitPay'", LinearLayout.class);
    target.tvOrderApplyRefund = finder.findRequiredViewAsType(source, R.id.tv_order_apply_refund, "field 'tvOrderApplyRefund'", TextView.class);
    target.tvOrderRefundDetail = finder.findRequiredViewAsType(source, R.id.tv_order_refund_detail, "field 'tvOrderRefundDetail'", TextView.class);
    target.tvOrderRefundFailed = finder.findRequiredViewAsType(source, R.id.tv_order_refund_failed, "field 'tvOrderRefundFailed'", TextView.class);
    target.llOrderWaitSend = finder.findRequiredViewAsType(source, R.id.ll_order_wait_send, "field 'llOrderWaitSend'", LinearLayout.class);
    target.tvOrderRefund = finder.findRequiredViewAsType(source, R.id.tv_order_refund, "field 'tvOrderRefund'", TextView.class);
    target.tvCheckLogistics = finder.findRequiredViewAsType(source, R.id.tv_check_logistics, "field 'tvCheckLogistics'", TextView.class);
    target.tvConfirmReceive = finder.findRequiredViewAsType(source, R.id.tv_confirm_receive, "field 'tvConfirmReceive'", TextView.class);
    target.llOrderWaitReceive = finder.findRequiredViewAsType(source, R.id.ll_order_wait_receive, "field 'llOrderWaitReceive'", LinearLayout.class);
    target.tvDelOrder = finder.findRequiredViewAsType(source, R.id.tv_del_order, "field 'tvDelOrder'", TextView.class);
    target.tvOrderEveluate = finder.findRequiredViewAsType(source, R.id.tv_order_eveluate, "field 'tvOrderEveluate'", TextView.class);
    target.llOrderWaitEveluate = finder.findRequiredViewAsType(source, R.id.ll_order_wait_eveluate, "field 'llOrderWaitEveluate'", LinearLayout.class);
    target.tvDelOrder2 = finder.findRequiredViewAsType(source, R.id.tv_del_order2, "field 'tvDelOrder2'", TextView.class);
    target.llOrderEvaluateSuccess = finder.findRequiredViewAsType(source, R.id.ll_order_evaluate_success, "field 'llOrderEvaluateSuccess'", LinearLayout.class);
    target.tvCheckProgress = finder.findRequiredViewAsType(source, R.id.tv_check_progress, "field 'tvCheckProgress'", TextView.class);
    target.llOrderRefundSuccess = finder.findRequiredViewAsType(source, R.id.ll_order_refund_success, "field 'llOrderRefundSuccess'", LinearLayout.class);
    target.tvDelOrder3 = finder.findRequiredViewAsType(source, R.id.tv_del_order3, "field 'tvDelOrder3'", TextView.class);
    target.llOrderCancelSuccess = finder.findRequiredViewAsType(source, R.id.ll_order_cancel_success, "field 'llOrderCancelSuccess'", LinearLayout.class);
    target.tvTotalNum = finder.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // privilege_container is a LinearLayout too; the three less_time fields that follow pair one
    // container with two TextViews.
    target.privilege_container = finder.findRequiredViewAsType(source, R.id.privilege_container, "field 'privilege_container'", LinearLayout.class);
    target.tv_less_time = finder.findRequiredViewAsType(source, R.id.tv_less_time, "field 'tv_less_time'", TextView.class);
    target.ll_less_time = finder.findRequiredViewAsType(source, R.id.ll_less_time, "field 'll_less_time'", LinearLayout.class);
    target.tv_less_time_tip = finder.findRequiredViewAsType(source, R.id.tv_less_time_tip, "field 'tv_less_time_tip'", TextView.class);
  }

  /**
   * Copies target into a local so the null check and every clear use one reference. Each field set
   * in the constructor is nulled here so the activity no longer holds its views after unbinding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards a repeated unbind, which would otherwise fail on the first field write through a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.tvUserAddress = null;
    target.tvOrderSn = null;
    target.tvOrderTime = null;
    target.tv_order_notes = null;
    target.tvStoreName = null;
    target.tvOrderState = null;
    target.lvGoodsList = null;
    target.tvCancelOrder = null;
    target.tvPayRightNow = null;
    target.llOrderWaitPay = null;
    target.tvOrderApplyRefund = null;
    target.tvOrderRefundDetail = null;
    target.tvOrderRefundFailed = null;
    target.llOrderWaitSend = null;
    target.tvOrderRefund = null;
    target.tvCheckLogistics = null;
    target.tvConfirmReceive = null;
    target.llOrderWaitReceive = null;
    target.tvDelOrder = null;
    target.tvOrderEveluate = null;
    target.llOrderWaitEveluate = null;
    target.tvDelOrder2 = null;
    target.llOrderEvaluateSuccess = null;
    target.tvCheckProgress = null;
    target.llOrderRefundSuccess = null;
    target.tvDelOrder3 = null;
    target.llOrderCancelSuccess = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.privilege_container = null;
    target.tv_less_time = null;
    target.ll_less_time = null;
    target.tv_less_time_tip = null;

    // Cleared only after every view field, so any later unbind call hits the guard above.
    this.target = null;
  }
}
