/*
 * Binds the order confirmation activity's recycler view, title and submit button, hooks the submit
 * click to markOrder, and reads two colors from the given resources and theme. Unbind nulls the
 * view fields and detaches the submit listener but leaves the two color ints, which hold no
 * references.
 */
package com.hk.seldeno.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class MallOrderConfirmBinding<T extends MallOrderConfirmActivity> implements Unbinder {
	protected T target;

	private View viewSubmit;

	public MallOrderConfirmBinding(T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
		this.target = target;

		View view;
		target.recycler_view = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
		target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		// btn_submit is stored both on the target and in viewSubmit; unbind clears the target
		// field and uses viewSubmit to remove the listener.
		view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'markOrder'");
		target.btn_submit = view;
		viewSubmit = view;
		view.setOnClickListener(new com.hk.seldeno.ui.activity.MallOrderConfirmMarkOrderClickListener(this, target));
		// Utils.getColor resolves the color against the passed theme, which is why this
		// constructor takes res and theme in addition to the view source.
		target.mRedTextColor = Utils.getColor(res, theme, R.color.general_text_red);
		target.mDimmerTextColor = Utils.getColor(res, theme, R.color.general_text_dimmer);
	}


	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.recycler_view = null;
		target.title = null;
		target.btn_submit = null;

		viewSubmit.setOnClickListener(null);
		viewSubmit = null;

		this.target = null;
	}
}
