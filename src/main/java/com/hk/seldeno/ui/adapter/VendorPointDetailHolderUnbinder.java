/*
 * ButterKnife binding for a vendor point detail row holder. The constructor finds the three
 * required text views by id and stores them in the holder, and unbind clears them and drops the
 * target.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.hk.seldeno.R;

public class VendorPointDetailHolderUnbinder<T extends BaseVendorPointDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VendorPointDetailHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.income_name = finder.findRequiredViewAsType(source, R.id.income_name, "field 'income_name'", TextView.class);
    target.money_detail = finder.findRequiredViewAsType(source, R.id.money_detail, "field 'money_detail'", TextView.class);
    target.create_time = finder.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.income_name = null;
    target.money_detail = null;
    target.create_time = null;

    this.target = null;
  }
}
