/*
 * Wires the nine views of a shipping-address row, including its swipe layout, into a holder's
 * fields and clears them again. The constructor resolves each view by id from source through the
 * Butter Knife finder, which throws if a required view is absent. The swipe layout and the four
 * text views are type-checked, while the bottom layout and the three buttons are looked up without
 * a type check. unbind nulls all nine fields and drops the target, so calling it twice throws.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;

public class ShippingAddressBinding<T extends ShippingAddressListAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null between construction and unbind.
     */
    protected T target;

    public ShippingAddressBinding(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.swipe_layout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeLayout.class);
        target.bottom_layout = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
        target.btn_change_address = finder.findRequiredView(source, R.id.btn_change_address, "field 'btn_change_address'");
        target.btn_edit = finder.findRequiredView(source, R.id.btn_edit, "field 'btn_edit'");
        target.btn_delete = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
        target.receiver_name = finder.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiver_name'", TextView.class);
        target.receiver_phone = finder.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiver_phone'", TextView.class);
        target.receiver_address = finder.findRequiredViewAsType(source, R.id.receiver_address, "field 'receiver_address'", TextView.class);
        target.default_indicator = finder.findRequiredViewAsType(source, R.id.default_indicator, "field 'default_indicator'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipe_layout = null;
        target.bottom_layout = null;
        target.btn_change_address = null;
        target.btn_edit = null;
        target.btn_delete = null;
        target.receiver_name = null;
        target.receiver_phone = null;
        target.receiver_address = null;
        target.default_indicator = null;

        this.target = null;
    }
}
