package com.hk.seldeno.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ac.Finder;

import com.hk.seldeno.R;

/**
 * Binds the payment detail views onto the target's fields; unbind nulls them so the activity stops
 * holding these views.
 */
public class PaymentDetailItemBinding<T extends PaymentDetailItemActivity> implements Unbinder {
  protected T target;

  /**
   * Each field is looked up in source by its view id; the quoted text names the field being bound.
   */
  public PaymentDetailItemBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.b(source, R.ViewIds.title, "field 'title'", TextView.class);
    target.orderSn = finder.b(source, R.ViewIds.order_sn, "field 'orderSn'", TextView.class);
    target.orderSnDivider = finder.a(source, R.ViewIds.order_sn_divider, "field 'orderSnDivider'");
    target.serialNumber = finder.b(source, R.ViewIds.serial_number, "field 'serialNumber'", TextView.class);
    target.serialNumberDivider = finder.a(source, R.ViewIds.serial_number_divider, "field 'serialNumberDivider'");
    target.createdTime = finder.b(source, R.ViewIds.created_time, "field 'createdTime'", TextView.class);
    target.type = finder.b(source, R.ViewIds.type, "field 'type'", TextView.class);
    target.accountingType = finder.b(source, R.ViewIds.accounting_type, "field 'accountingType'", TextView.class);
    target.runningAccountMoney = finder.b(source, R.ViewIds.running_account_money, "field 'runningAccountMoney'", TextView.class);
    target.detailContainer = finder.b(source, R.ViewIds.detail_container, "field 'detailContainer'", LinearLayout.class);
    target.orderSnItem = finder.b(source, R.ViewIds.order_sn_item, "field 'orderSnItem'", LinearLayout.class);
    target.serialNumberItem = finder.b(source, R.ViewIds.serial_number_item, "field 'serialNumberItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.orderSn = null;
    target.orderSnDivider = null;
    target.serialNumber = null;
    target.serialNumberDivider = null;
    target.createdTime = null;
    target.type = null;
    target.accountingType = null;
    target.runningAccountMoney = null;
    target.detailContainer = null;
    target.orderSnItem = null;
    target.serialNumberItem = null;

    this.target = null;
  }
}
