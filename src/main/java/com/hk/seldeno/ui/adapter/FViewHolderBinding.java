/*
 * Binds an order card's store list, total price text, pay-now text, pay-now container and pay-now
 * divider into a holder, and nulls them on unbind. Each lookup throws if its id is missing from
 * source, and unbind throws when called a second time.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.NoScrollListView;

public class FViewHolderBinding<T extends MallOrderListAdapter.FViewHolder> implements Unbinder {
  protected T target;

  public FViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The store list is cast to the custom NoScrollListView, so the layout must use that class for
    // this id.
    target.lvStoreList = finder.findRequiredViewAsType(source, R.id.lv_store_list, "field 'lvStoreList'", NoScrollListView.class);
    target.tvTotalPrice2 = finder.findRequiredViewAsType(source, R.id.tv_total_price2, "field 'tvTotalPrice2'", TextView.class);
    target.tvPayRightNow = finder.findRequiredViewAsType(source, R.id.tv_pay_right_now, "field 'tvPayRightNow'", TextView.class);
    target.llPayRightNow = finder.findRequiredViewAsType(source, R.id.ll_pay_right_now, "field 'llPayRightNow'", LinearLayout.class);
    // The divider is bound without a cast and stays a plain View.
    target.divider_pay_right_now = finder.findRequiredView(source, R.id.divider_pay_right_now, "field 'divider_pay_right_now'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvStoreList = null;
    target.tvTotalPrice2 = null;
    target.tvPayRightNow = null;
    target.llPayRightNow = null;
    target.divider_pay_right_now = null;

    this.target = null;
  }
}
