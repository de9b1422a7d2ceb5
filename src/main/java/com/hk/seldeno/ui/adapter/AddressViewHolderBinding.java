/*
 * Looks up the address card's views under a root object, stores them in a holder's fields and
 * clears those fields again on unbind. Each lookup throws an exception naming the field when its
 * id is absent, so the layout must contain all six ids.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class AddressViewHolderBinding<T extends MallOrderConfirmAdapter.AddressViewHolder> implements Unbinder {
  protected T target;

  public AddressViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text only names the field in the error message; the views bound with
    // findRequiredView keep the plain View type.
    target.btn_add_address = finder.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btn_add_address'", TextView.class);
    target.address_info = finder.findRequiredView(source, R.id.address_info, "field 'address_info'");
    target.btn_change_address = finder.findRequiredView(source, R.id.btn_change_address, "field 'btn_change_address'");
    target.receiver_name = finder.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiver_name'", TextView.class);
    target.receiver_phone = finder.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiver_phone'", TextView.class);
    target.receiver_address = finder.findRequiredViewAsType(source, R.id.receiver_address, "field 'receiver_address'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_add_address = null;
    target.address_info = null;
    target.btn_change_address = null;
    target.receiver_name = null;
    target.receiver_phone = null;
    target.receiver_address = null;

    this.target = null;
  }
}
