/*
 * Forwards a debounced click on the download text to the activity's onClickDownload;
 * MallDistributionDetailBinding attaches it and removes it from the view when the binding unbinds.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallDistributionDownloadClickListener extends DebouncingOnClickListener {
	final MallDistributionDetailBinding binder;
	final MallDistributionDetailActivity activity;

	MallDistributionDownloadClickListener(MallDistributionDetailBinding binder, MallDistributionDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClickDownload();
	}
}
