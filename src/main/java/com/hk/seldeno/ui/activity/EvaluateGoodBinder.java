/*
 * Binds the views of the goods-evaluation layout into EvaluateGoodActivity fields and wires three
 * clickable views to debounced listeners that call the activity's onClick. The constructor looks
 * up each view by id in source through the Finder and assigns it to the target. For the anonymous
 * switch, add-image and submit views, it also keeps the raw View so that unbind can detach the
 * listener. unbind reverses all of this: it nulls every bound field, removes the three listeners
 * and drops the target, after which the binder cannot be unbound again.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

import butterknife.internal.Finder;

public class EvaluateGoodBinder<T extends EvaluateGoodActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    protected T target;

    /**
     * The three View fields exist only so that unbind can reach the clickable views and clear
     * their listeners after the activity's fields are nulled.
     */
    private View anonymousSwitchView;

    private View addImgView;

    private View submitView;

    public EvaluateGoodBinder(final T target, Finder finder, Object source) {
        this.target = target;

        // Required lookups; the quoted text names the field for the error that is reported when
        // the view cannot be found or cast.
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivGoodsImg = finder.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", RoundAngleImageView.class);
        target.tvEvaluateState = finder.findRequiredViewAsType(source, R.id.tv_evaluate_state, "field 'tvEvaluateState'", TextView.class);
        target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        target.etEvaluateContent = finder.findRequiredViewAsType(source, R.id.et_evaluate_content, "field 'etEvaluateContent'", EditText.class);
        target.llCommentImg = finder.findRequiredViewAsType(source, R.id.ll_comment_img, "field 'llCommentImg'", LinearLayout.class);
        View view;
        // For clickable views, the raw View is found first and then cast for the field, so that
        // the same object can carry the listener.
        view = finder.findRequiredView(source, R.id.iv_anonymous_switch, "field 'ivAnonymousSwitch' and method 'onClick'");
        target.ivAnonymousSwitch = finder.castView(view, R.id.iv_anonymous_switch, "field 'ivAnonymousSwitch'", ImageView.class);
        anonymousSwitchView = view;
        // Each listener receives this binder and the target; a click ends in target.onClick(view).
        view.setOnClickListener(new EvaluateAnonymousClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_add_img, "field 'tv_add_img' and method 'onClick'");
        target.tv_add_img = finder.castView(view, R.id.tv_add_img, "field 'tv_add_img'", TextView.class);
        addImgView = view;
        view.setOnClickListener(new EvaluateAddImgClickListener(this, target));
        view = finder.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onClick'");
        target.submitButton = finder.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
        submitView = view;
        view.setOnClickListener(new EvaluateSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding a binder that is already cleared throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.ivGoodsImg = null;
        target.tvEvaluateState = null;
        target.ratingBar = null;
        target.etEvaluateContent = null;
        target.llCommentImg = null;
        target.ivAnonymousSwitch = null;
        target.tv_add_img = null;
        target.submitButton = null;

        // Detaching the listeners means the views no longer hold listeners that reference the
        // activity after unbinding.
        anonymousSwitchView.setOnClickListener(null);
        anonymousSwitchView = null;
        addImgView.setOnClickListener(null);
        addImgView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
