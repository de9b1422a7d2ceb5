/*
 * Binds the thirty views of a store order card into an OrderInnerStoreListAdapter.ViewHolder and
 * clears them again on unbind. The constructor resolves each id inside source through the Finder
 * and stores the typed view on target. unbind first checks that it has not run before, then nulls
 * the same thirty fields and drops its own reference, so the holder no longer points at the views.
 * All lookups are optional, so a card layout that lacks an id leaves that field null rather than
 * failing.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.NoScrollListView;

public class OrderInnerStoreViewBinder<T extends OrderInnerStoreListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderInnerStoreViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Header views of the card: the store name and the order state text.
    target.tvStoreName = finder.findOptionalViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderState = finder.findOptionalViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // lvGoodsList must be a NoScrollListView in the layout, since the lookup is typed to that
    // class.
    target.lvGoodsList = finder.findOptionalViewAsType(source, R.id.lv_goods_list, "field 'lvGoodsList'", NoScrollListView.class);
    // Totals for the card, item count and price, as two separate TextViews.
    target.tvTotalNum = finder.findOptionalViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = finder.findOptionalViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Per-state LinearLayout containers, ll_order_wait_pay through ll_order_cancel_success, are
    // bound alongside the action TextViews. Each becomes its own holder field, so any container or
    // action can be reached without searching the card.
    target.tvCancelOrder = finder.findOptionalViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.llOrderWaitPay = finder.findOptionalViewAsType(source, R.id.ll_order_wait_pay, "field 'llOrderWaitPay'", LinearLayout.class);
    target.tvOrderApplyRefund = finder.findOptionalViewAsType(source, R.id.tv_order_apply_refund, "field 'tvOrderApplyRefund'", TextView.class);
    target.tvOrderRefundDetail = finder.findOptionalViewAsType(source, R.id.tv_order_refund_detail, "field 'tvOrderRefundDetail'", TextView.class);
    target.tvOrderRefundFailed = finder.findOptionalViewAsType(source, R.id.tv_order_refund_failed, "field 'tvOrderRefundFailed'", TextView.class);
    target.llOrderWaitSend = finder.findOptionalViewAsType(source, R.id.ll_order_wait_send, "field 'llOrderWaitSend'", LinearLayout.class);
    target.tvOrderRefund = finder.findOptionalViewAsType(source, R.id.tv_order_refund, "field 'tvOrderRefund'", TextView.class);
    target.tvCheckLogistics = finder.findOptionalViewAsType(source, R.id.tv_check_logistics, "field 'tvCheckLogistics'", TextView.class);
    target.tvConfirmReceive = finder.findOptionalViewAsType(source, R.id.tv_confirm_receive, "field 'tvConfirmReceive'", TextView.class);
    target.llOrderWaitReceive = finder.findOptionalViewAsType(source, R.id.ll_order_wait_receive, "field 'llOrderWaitReceive'", LinearLayout.class);
    // The three delete actions come from three distinct ids, tv_del_order, tv_del_order2 and
    // tv_del_order3, so each is a separate view and field rather than one shared button.
    target.tvDelOrder = finder.findOptionalViewAsType(source, R.id.tv_del_order, "field 'tvDelOrder'", TextView.class);
    target.tvOrderEveluate = finder.findOptionalViewAsType(source, R.id.tv_order_eveluate, "field 'tvOrderEveluate'", TextView.class);
    target.llOrderWaitEveluate = finder.findOptionalViewAsType(source, R.id.ll_order_wait_eveluate, "field 'llOrderWaitEveluate'", LinearLayout.class);
    target.tvDelOrder2 = finder.findOptionalViewAsType(source, R.id.tv_del_order2, "field 'tvDelOrder2'", TextView.class);
    target.llOrderEvaluateSuccess = finder.findOptionalViewAsType(source, R.id.ll_order_evaluate_success, "field 'llOrderEvaluateSuccess'", LinearLayout.class);
    target.tvCheckProgress = finder.findOptionalViewAsType(source, R.id.tv_check_progress, "field 'tvCheckProgress'", TextView.class);
    target.llOrderRefundSuccess = finder.findOptionalViewAsType(source, R.id.ll_order_refund_success, "field 'llOrderRefundSuccess'", LinearLayout.class);
    target.llOrderCancelSuccess = finder.findOptionalViewAsType(source, R.id.ll_order_cancel_success, "field 'llOrderCancelSuccess'", LinearLayout.class);
    target.tvDelOrder3 = finder.findOptionalViewAsType(source, R.id.tv_del_order3, "field 'tvDelOrder3'", TextView.class);
    // Six pintuan detail TextViews, numbered 1 to 6, each bound from its own id.
    target.tv_order_pintuan_detail1 = finder.findOptionalViewAsType(source, R.id.tv_order_pintuan_detail1, "field 'tv_order_pintuan_detail1'", TextView.class);
    target.tv_order_pintuan_detail2 = finder.findOptionalViewAsType(source, R.id.tv_order_pintuan_detail2, "field 'tv_order_pintuan_detail2'", TextView.class);
    target.tv_order_pintuan_detail3 = finder.findOptionalViewAsType(source, R.id.tv_order_pintuan_detail3, "field 'tv_order_pintuan_detail3'", TextView.class);
    target.tv_order_pintuan_detail4 = finder.findOptionalViewAsType(source, R.id.tv_order_pintuan_detail4, "field 'tv_order_pintuan_detail4'", TextView.class);
    target.tv_order_pintuan_detail5 = finder.findOptionalViewAsType(source, R.id.tv_order_pintuan_detail5, "field 'tv_order_pintuan_detail5'", TextView.class);
    target.tv_order_pintuan_detail6 = finder.findOptionalViewAsType(source, R.id.tv_order_pintuan_detail6, "field 'tv_order_pintuan_detail6'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeat call: after the first unbind target is null, so a second call throws
    // IllegalStateException instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here. A field added there must be cleared here
    // as well, or the holder keeps that view after unbinding.
    target.tvStoreName = null;
    target.tvOrderState = null;
    target.lvGoodsList = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvCancelOrder = null;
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
    target.llOrderCancelSuccess = null;
    target.tvDelOrder3 = null;
    target.tv_order_pintuan_detail1 = null;
    target.tv_order_pintuan_detail2 = null;
    target.tv_order_pintuan_detail3 = null;
    target.tv_order_pintuan_detail4 = null;
    target.tv_order_pintuan_detail5 = null;
    target.tv_order_pintuan_detail6 = null;

    // The reference is dropped last, and this is what makes the guard above fire on any later
    // call.
    this.target = null;
  }
}
