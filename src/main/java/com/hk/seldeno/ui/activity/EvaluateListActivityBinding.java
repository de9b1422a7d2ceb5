/*
 * Binds the title and five count views (all, perfect, middle, bad and with-picture) of the
 * evaluation-list screen into EvaluateListActivity fields. Each count view is found by id, cast
 * into its field and kept in a private View field. Each one also gets its own debounced listener,
 * and all of these forward the clicked view to the activity's onClick. unbind nulls the six
 * fields, clears the five listeners and the target; calling it a second time throws
 * IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class EvaluateListActivityBinding<T extends EvaluateListActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses that null as its "already cleared"
     * marker.
     */
    protected T target;

    /**
     * These five references exist so that unbind can still reach the views after it has nulled the
     * activity's fields.
     */
    private View allNumView;

    private View perfectNumView;

    private View middleNumView;

    private View badNumView;

    private View picNumView;

    public EvaluateListActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The title is display-only, so it is bound by type with no listener.
        target.nav_title = finder.findRequiredViewAsType(source, R.id.title, "field 'nav_title'", TextView.class);
        View view;
        // The description names both the field and the onClick method for the error text of the
        // lookup.
        view = finder.findRequiredView(source, R.id.tv_evaluate_all_num, "field 'tvEvaluateAllNum' and method 'onClick'");
        target.tvEvaluateAllNum = finder.castView(view, R.id.tv_evaluate_all_num, "field 'tvEvaluateAllNum'", TextView.class);
        allNumView = view;
        // The five listener classes differ only in name; each one calls target.onClick(view).
        view.setOnClickListener(new EvaluateAllClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_perfect_evaluate_num, "field 'tvPerfectEvaluateNum' and method 'onClick'");
        target.tvPerfectEvaluateNum = finder.castView(view, R.id.tv_perfect_evaluate_num, "field 'tvPerfectEvaluateNum'", TextView.class);
        perfectNumView = view;
        view.setOnClickListener(new EvaluatePerfectClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_middle_evaluate_num, "field 'tvMiddleEvaluateNum' and method 'onClick'");
        target.tvMiddleEvaluateNum = finder.castView(view, R.id.tv_middle_evaluate_num, "field 'tvMiddleEvaluateNum'", TextView.class);
        middleNumView = view;
        view.setOnClickListener(new EvaluateMiddleClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_bad_evaluate_num, "field 'tvBadEvaluateNum' and method 'onClick'");
        target.tvBadEvaluateNum = finder.castView(view, R.id.tv_bad_evaluate_num, "field 'tvBadEvaluateNum'", TextView.class);
        badNumView = view;
        view.setOnClickListener(new EvaluateBadClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_pic_evaluate_num, "field 'tvPicEvaluateNum' and method 'onClick'");
        target.tvPicEvaluateNum = finder.castView(view, R.id.tv_pic_evaluate_num, "field 'tvPicEvaluateNum'", TextView.class);
        picNumView = view;
        view.setOnClickListener(new EvaluatePicClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The activity fields are nulled first; the private View copies below still allow the
        // listeners to be removed.
        target.nav_title = null;
        target.tvEvaluateAllNum = null;
        target.tvPerfectEvaluateNum = null;
        target.tvMiddleEvaluateNum = null;
        target.tvBadEvaluateNum = null;
        target.tvPicEvaluateNum = null;

        allNumView.setOnClickListener(null);
        allNumView = null;
        perfectNumView.setOnClickListener(null);
        perfectNumView = null;
        middleNumView.setOnClickListener(null);
        middleNumView = null;
        badNumView.setOnClickListener(null);
        badNumView = null;
        picNumView.setOnClickListener(null);
        picNumView = null;

        // Clearing the target last makes any later unbind call fail at the check above.
        this.target = null;
    }
}
