/*
 * Connects ButterKnife to MallSearchGoodsResultFragment: bind returns a new binder made from the
 * target, finder and source as its Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallSearchGoodsResultFragment_ViewBinder implements
		ViewBinder<MallSearchGoodsResultFragment> {
	@Override
	public Unbinder bind(Finder finder,
			MallSearchGoodsResultFragment target, Object source) {
		return new MallSearchGoodsResultBinder<>(target, finder, source);
	}
}
