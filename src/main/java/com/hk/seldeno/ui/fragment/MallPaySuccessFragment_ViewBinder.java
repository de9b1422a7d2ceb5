/*
 * Connects ButterKnife to MallPaySuccessFragment: bind returns a new binder built from the target,
 * finder and source as the Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallPaySuccessFragment_ViewBinder implements
		ViewBinder<MallPaySuccessFragment> {
	@Override
	public Unbinder bind(Finder finder, MallPaySuccessFragment target,
			Object source) {
		return new MallPaySuccessFragmentBinder<>(target, finder, source);
	}
}
