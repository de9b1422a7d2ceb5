/*
 * Looks up the withdrawal detail screen's views by id in source, stores them in the activity's
 * fields, and clears those fields again on unbind. The constructor must run before the activity
 * touches any of these fields. findRequiredViewAsType and findRequiredView throw when an id is
 * missing, and the typed form also throws when the view is not the requested class; the
 * description string names the field in that error. unbind may run only once: the target field
 * serves as the flag, and a second call throws.
 */
package com.hk.seldeno.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YCWithDrawDetailActivityBinder<T extends YCWithDrawDetailActivity>
        implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * The finder resolves each id against source, so source must be the object holding this
     * layout's views.
     */
    public YCWithDrawDetailActivityBinder(final T target,
            butterknife.internal.Finder finder, Object source) {
        this.target = target;

        // Each lookup throws while binding if the layout lacks the id, so a layout change that
        // drops any of these views breaks opening the screen instead of leaving a null field.
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        target.textview_withdraw_state = finder.findRequiredViewAsType(source,
                R.id.textview_withdraw_state, "field 'textview_withdraw_state'",
                TextView.class);
        target.textview_withdraw_money = finder.findRequiredViewAsType(source,
                R.id.textview_withdraw_money, "field 'textview_withdraw_money'",
                TextView.class);
        // Progress bars, dividers and the failure layout are looked up as plain View, so no class
        // check applies to them and they may be any widget type.
        target.view_withdraw_progress1 = finder.findRequiredView(source,
                R.id.view_withdraw_progress1, "field 'view_withdraw_progress1'");
        target.apply_suc_time = finder.findRequiredViewAsType(source, R.id.apply_suc_time,
                "field 'apply_suc_time'", TextView.class);
        target.img_withdraw_progress2 = finder.findRequiredViewAsType(source,
                R.id.img_withdraw_progress2, "field 'img_withdraw_progress2'",
                ImageView.class);
        target.view_withdraw_progress2_left = finder.findRequiredView(source,
                R.id.view_withdraw_progress2_left, "field 'view_withdraw_progress2_left'");
        target.view_withdraw_progress2_right = finder.findRequiredView(source,
                R.id.view_withdraw_progress2_right, "field 'view_withdraw_progress2_right'");
        target.withdrawing = finder.findRequiredViewAsType(source, R.id.withdrawing, "field 'withdrawing'",
                TextView.class);
        target.withdrawing_time = finder.findRequiredViewAsType(source, R.id.withdrawing_time,
                "field 'withdrawing_time'", TextView.class);
        target.img_withdraw_result = finder.findRequiredViewAsType(source,
                R.id.img_withdraw_result, "field 'img_withdraw_result'",
                ImageView.class);
        target.view_withdraw_result = finder.findRequiredView(source, R.id.view_withdraw_result,
                "field 'view_withdraw_result'");
        target.textview1_withdraw_state = finder.findRequiredViewAsType(source,
                R.id.textview1_withdraw_state, "field 'textview1_withdraw_state'",
                TextView.class);
        target.withdraw_state_time = finder.findRequiredViewAsType(source, R.id.withdraw_state_time,
                "field 'withdraw_state_time'", TextView.class);
        target.layout_withdraw_fail = finder.findRequiredView(source, R.id.layout_withdraw_fail,
                "field 'layout_withdraw_fail'");
        target.layout_withdraw_fail_divider = finder.findRequiredView(source,
                R.id.layout_withdraw_fail_divider, "field 'layout_withdraw_fail_divider'");
        target.img_bankcard = finder.findRequiredViewAsType(source, R.id.img_bankcard,
                "field 'img_bankcard'", ImageView.class);
        target.bank_card_branch = finder.findRequiredViewAsType(source, R.id.bank_card_branch,
                "field 'bank_card_branch'", TextView.class);
        target.bank_card_type = finder.findRequiredViewAsType(source, R.id.bank_card_type,
                "field 'bank_card_type'", TextView.class);
        target.bank_card_no = finder.findRequiredViewAsType(source, R.id.bank_card_no,
                "field 'bank_card_no'", TextView.class);
        // Bound as TextView, so the layout element with this id must be a TextView or a subclass
        // of it.
        target.contact_us_ll = finder.findRequiredViewAsType(source, R.id.contact_us_ll,
                "field 'contact_us_ll'", TextView.class);
        target.error_tip = finder.findRequiredViewAsType(source, R.id.error_tip,
                "field 'error_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled only after every view reference has been
        // dropped.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field drops the activity's references to the view tree; any code that reads
        // these fields after unbind sees null.
        target.title = null;
        target.textview_withdraw_state = null;
        target.textview_withdraw_money = null;
        target.view_withdraw_progress1 = null;
        target.apply_suc_time = null;
        target.img_withdraw_progress2 = null;
        target.view_withdraw_progress2_left = null;
        target.view_withdraw_progress2_right = null;
        target.withdrawing = null;
        target.withdrawing_time = null;
        target.img_withdraw_result = null;
        target.view_withdraw_result = null;
        target.textview1_withdraw_state = null;
        target.withdraw_state_time = null;
        target.layout_withdraw_fail = null;
        target.layout_withdraw_fail_divider = null;
        target.img_bankcard = null;
        target.bank_card_branch = null;
        target.bank_card_type = null;
        target.bank_card_no = null;
        target.contact_us_ll = null;
        target.error_tip = null;

        // Marks this binder as spent, so any later unbind reaches the IllegalStateException above.
        this.target = null;
    }
}
