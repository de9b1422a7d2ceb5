/*
 * Looks up the evaluation activity's views by resource id, stores them in its fields, and hooks
 * the submit button's click to the activity's onClick; unbind undoes both. The constructor must
 * run after the layout is present in source, because findRequiredViewAsType fails when a view is
 * absent or has a different type. Unbind may run only once: a second call finds target null and
 * throws.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.NoScrollListView;

public class MallChooseEvaluateBinding<T extends MallChooseEvaluateActivity> implements Unbinder {
	protected T target;

	private View viewSubmitEvaluate;

	public MallChooseEvaluateBinding(T target, Finder finder, Object source) {
		this.target = target;

		View view;
		target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.lvGoodsList = finder.findRequiredViewAsType(source, R.id.lv_goods_list, "field 'lvGoodsList'", NoScrollListView.class);
		target.tvEvaluateState = finder.findRequiredViewAsType(source, R.id.tv_evaluate_state, "field 'tvEvaluateState'", TextView.class);
		target.vendorRatingGoodDetail = finder.findRequiredViewAsType(source, R.id.vendor_rating_good_detail, "field 'vendorRatingGoodDetail'", RatingBar.class);
		target.vendorRatingService = finder.findRequiredViewAsType(source, R.id.vendor_rating_service, "field 'vendorRatingService'", RatingBar.class);
		target.vendorRatingSendReact = finder.findRequiredViewAsType(source, R.id.vendor_rating_send_react, "field 'vendorRatingSendReact'", RatingBar.class);
		target.vendorRatingTransportion = finder.findRequiredViewAsType(source, R.id.vendor_rating_transportion, "field 'vendorRatingTransportion'", RatingBar.class);
		target.ll_submit_button = finder.findRequiredViewAsType(source, R.id.ll_submit_button, "field 'll_submit_button'", LinearLayout.class);
		// The submit button is needed only for its listener, so it is kept in viewSubmitEvaluate
		// rather than on the target, which lets unbind find it again to detach the listener.
		view = finder.findRequiredView(source, R.id.btn_submit_evaluate, "method 'onClick'");
		viewSubmitEvaluate = view;
		view.setOnClickListener(new com.hk.seldeno.ui.activity.MallChooseEvaluateClickListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.title = null;
		target.lvGoodsList = null;
		target.tvEvaluateState = null;
		target.vendorRatingGoodDetail = null;
		target.vendorRatingService = null;
		target.vendorRatingSendReact = null;
		target.vendorRatingTransportion = null;
		target.ll_submit_button = null;

		// Clearing the listener drops its reference to the target, so the button no longer holds
		// the activity after unbind.
		viewSubmitEvaluate.setOnClickListener(null);
		viewSubmitEvaluate = null;

		this.target = null;
	}
}
