package com.hk.seldeno.ui.activity;

import ac.c_2;
import ac.k_2;
import butterknife.Unbinder;

/**
 * Binds the views and click handlers of MallTopicsDetailActivity through the generated binding
 * class.
 */
public final class MallTopicsDetailActivity_ViewBinder implements k_2<MallTopicsDetailActivity> {

	@Override
	public Unbinder a(final c_2 finder, MallTopicsDetailActivity target, Object source) {
		return new MallTopicsDetailActivityBinding<>(target, finder, source);
	}

}
