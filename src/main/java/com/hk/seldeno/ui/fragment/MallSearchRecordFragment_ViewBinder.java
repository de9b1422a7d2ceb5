/*
 * Connects ButterKnife to MallSearchRecordFragment: bind returns a new binder built from the
 * target, finder and source as the Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallSearchRecordFragment_ViewBinder implements
		ViewBinder<MallSearchRecordFragment> {
	@Override
	public Unbinder bind(Finder finder,
			MallSearchRecordFragment target, Object source) {
		return new MallSearchRecordBinder<>(target, finder, source);
	}
}
