/*
 * Binds the title, goods list, evaluate-state text and two button layouts of
 * ApplyRefundListActivity to its fields, and clears them again on unbind.
 */
package com.hk.seldeno.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.NoScrollListView;

public class ApplyRefundListActivityBinding<T extends ApplyRefundListActivity> implements Unbinder {
    protected T target;

    public ApplyRefundListActivityBinding(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        // Each lookup is required. A missing view, or one of the wrong type, makes ButterKnife
        // throw with the field named in the message, so these fields are never left null or
        // mistyped by this constructor.
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.lvGoodsList = finder.findRequiredViewAsType(source, R.id.lv_goods_list, "field 'lvGoodsList'", NoScrollListView.class);
        target.tvEvaluateState = finder.findRequiredViewAsType(source, R.id.tv_evaluate_state, "field 'tvEvaluateState'", TextView.class);
        target.llSubmitButton = finder.findRequiredViewAsType(source, R.id.ll_submit_button, "field 'llSubmitButton'", LinearLayout.class);
        target.llEvaluateStore = finder.findRequiredViewAsType(source, R.id.ll_evaluate_store, "field 'llEvaluateStore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since the first call sets target to null. No listeners were
        // attached here, so unbind only clears fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.lvGoodsList = null;
        target.tvEvaluateState = null;
        target.llSubmitButton = null;
        target.llEvaluateStore = null;

        this.target = null;
    }
}
