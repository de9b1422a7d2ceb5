/*
 * ButterKnife view binding for MallDistributeWrapperFragment. The constructor looks up five views
 * into the fragment's fields and attaches four debounced listeners, which call the fragment's
 * hot-area, price-area, search and cart handlers. unbind reverses all of this and can succeed only
 * once per binding.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class MallDistributeWrapperFragment_ViewBinding<T extends MallDistributeWrapperFragment> implements Unbinder {
	protected T target;

	private View hotAreaView;

	private View priceAreaView;

	private View searchButtonView;

	private View cartButtonView;

	public MallDistributeWrapperFragment_ViewBinding(final T target, butterknife.internal.Finder finder, Object source) {
		this.target = target;

		View view;
		// Each findRequired call throws if its id is not in the layout; the quoted text names the
		// field or method in that error.
		target.mHotArrow = finder.findRequiredViewAsType(source, R.id.hot_arrow, "field 'mHotArrow'", ImageView.class);
		target.mPriceArrow = finder.findRequiredViewAsType(source, R.id.price_arrow, "field 'mPriceArrow'", ImageView.class);
		target.mHotText = finder.findRequiredViewAsType(source, R.id.hot_text, "field 'mHotText'", TextView.class);
		target.mPriceText = finder.findRequiredViewAsType(source, R.id.price_text, "field 'mPriceText'", TextView.class);
		target.tv_cart_num = finder.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tv_cart_num'", TextView.class);
		view = finder.findRequiredView(source, R.id.hot_area, "method 'clickHotArea'");
		// The clickable views are kept in fields so that unbind can detach their listeners later.
		hotAreaView = view;
		view.setOnClickListener(new HotAreaClickListener(this,target));
		view = finder.findRequiredView(source, R.id.price_area, "method 'clickPriceArea'");
		priceAreaView = view;
		view.setOnClickListener(new PriceAreaClickListener(this,target));
		view = finder.findRequiredView(source, R.id.btn_search, "method 'goToSearchPage'");
		searchButtonView = view;
		view.setOnClickListener(new GoToSearchClickListener(this,target));
		view = finder.findRequiredView(source, R.id.btn_go_to_cart, "method 'goToCartPage'");
		cartButtonView = view;
		view.setOnClickListener(new GoToCartClickListener(this,target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second call throws, because the first call sets target to null at its end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mHotArrow = null;
		target.mPriceArrow = null;
		target.mHotText = null;
		target.mPriceText = null;
		target.tv_cart_num = null;

		// Each listener is removed before its view reference is dropped, so the view no longer
		// holds a listener that points back to the fragment.
		hotAreaView.setOnClickListener(null);
		hotAreaView = null;
		priceAreaView.setOnClickListener(null);
		priceAreaView = null;
		searchButtonView.setOnClickListener(null);
		searchButtonView = null;
		cartButtonView.setOnClickListener(null);
		cartButtonView = null;

		this.target = null;
	}
}
