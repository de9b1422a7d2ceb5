/*
 * Binds the state, amount and time text views of a withdrawal list row holder and clears them
 * again. The constructor fills the target's fields through Butter Knife's Finder, and unbind nulls
 * them together with the target.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YCWithdrawViewHolderBinder<T extends YCWithdrawListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public YCWithdrawViewHolderBinder(T target, Finder finder, Object obj) {
        this.target = target;

        target.withdraw_state_txt = finder.findRequiredViewAsType(obj,R.id.withdraw_state_txt, "field 'withdraw_state_txt'", TextView.class);
        target.withdraw_money_txt = finder.findRequiredViewAsType(obj,R.id.withdraw_money_txt, "field 'withdraw_money_txt'", TextView.class);
        target.withdraw_time_txt = finder.findRequiredViewAsType(obj,R.id.withdraw_time_txt, "field 'withdraw_time_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.withdraw_state_txt = null;
        target.withdraw_money_txt = null;
        target.withdraw_time_txt = null;

        this.target = null;
    }
}
