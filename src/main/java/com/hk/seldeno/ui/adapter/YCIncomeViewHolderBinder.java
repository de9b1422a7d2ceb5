/*
 * Binds the three text views of an income list row holder and clears them again. The constructor
 * finds each required view in obj through Butter Knife's Finder and stores it in the target
 * holder, and unbind sets those fields and the target back to null.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YCIncomeViewHolderBinder<T extends YCIncomeListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public YCIncomeViewHolderBinder(T target, Finder finder, Object obj) {
        this.target = target;

        target.income_name_txt = finder.findRequiredViewAsType(obj,R.id.income_name_txt, "field 'income_name_txt'", TextView.class);
        target.income_money_txt = finder.findRequiredViewAsType(obj,R.id.income_money_txt, "field 'income_money_txt'", TextView.class);
        target.income_time_txt = finder.findRequiredViewAsType(obj,R.id.income_time_txt, "field 'income_time_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.income_name_txt = null;
        target.income_money_txt = null;
        target.income_time_txt = null;

        this.target = null;
    }
}
