/*
 * ButterKnife binder for MallTopicsDetailActivity: bind passes the target, finder and source to
 * MallTopicsDetailActivityBinding and returns that object as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class MallTopicsDetailActivity_ViewBinder implements ViewBinder<MallTopicsDetailActivity> {

	@Override
	public Unbinder bind(final Finder finder, MallTopicsDetailActivity target, Object source) {
		return new MallTopicsDetailActivityBinding<>(target, finder, source);
	}

}
