/*
 * ButterKnife view binding for PaymentDetailItemActivity. The constructor looks up each required
 * view in source through the Finder and stores it in the activity's fields, and unbind nulls those
 * same fields. The order id row and the serial number row each have a container, a text view and a
 * divider, all bound separately. The binding keeps only the target reference, and a second unbind
 * throws.
 */
package com.hk.seldeno.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class PaymentDetailItemBinding<T extends PaymentDetailItemActivity> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredView call throws if its id is missing from source, so a layout lacking any of
   * these ids fails here at construction rather than on first use.
   */
  public PaymentDetailItemBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description names the activity field, so a lookup failure reports which field
    // could not be filled.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.orderSn = finder.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.orderSnDivider = finder.findRequiredView(source, R.id.order_sn_divider, "field 'orderSnDivider'");
    target.serialNumber = finder.findRequiredViewAsType(source, R.id.serial_number, "field 'serialNumber'", TextView.class);
    target.serialNumberDivider = finder.findRequiredView(source, R.id.serial_number_divider, "field 'serialNumberDivider'");
    target.createdTime = finder.findRequiredViewAsType(source, R.id.created_time, "field 'createdTime'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.accountingType = finder.findRequiredViewAsType(source, R.id.accounting_type, "field 'accountingType'", TextView.class);
    target.runningAccountMoney = finder.findRequiredViewAsType(source, R.id.running_account_money, "field 'runningAccountMoney'", TextView.class);
    target.detailContainer = finder.findRequiredViewAsType(source, R.id.detail_container, "field 'detailContainer'", LinearLayout.class);
    target.orderSnItem = finder.findRequiredViewAsType(source, R.id.order_sn_item, "field 'orderSnItem'", LinearLayout.class);
    target.serialNumberItem = finder.findRequiredViewAsType(source, R.id.serial_number_item, "field 'serialNumberItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared, so the activity holds no views after
    // unbinding.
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

    // Dropping the target last is what the check above detects on a repeated call.
    this.target = null;
  }
}
