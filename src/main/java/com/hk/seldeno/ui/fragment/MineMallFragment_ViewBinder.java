/*
 * Connects ButterKnife to MineMallFragment: bind returns a new binder built from target, finder
 * and source.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineMallFragment_ViewBinder implements
		ViewBinder<MineMallFragment> {
	@Override
	public Unbinder bind(Finder finder, MineMallFragment target,
			Object source) {
		return new MineMallFragmentViewBinding<>(target, finder, source);
	}
}
