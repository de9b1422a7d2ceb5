/*
 * Binds the distribution detail activity's link text, QR code image and download text to its
 * fields. It also attaches seven click listeners: one for download, five for the share areas and
 * one for copy. Each clickable view is also held in a private field, so unbind can detach its
 * listener and null the field before clearing target. A second unbind throws because target is
 * already null.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class MallDistributionDetailBinding<T extends MallDistributionDetailActivity> implements Unbinder {
	protected T target;

	private View viewDownloadText;

	private View viewShareArea0;

	private View viewShareArea1;

	private View viewShareArea2;

	private View viewShareArea3;

	private View viewShareArea4;

	private View viewTextCopy;

	public MallDistributionDetailBinding(T target, Finder finder, Object source) {
		this.target = target;

		View view;
		target.mDistUrlText = finder.findRequiredViewAsType(source, R.id.dist_url_text, "field 'mDistUrlText'", TextView.class);
		target.mQRCodeView = finder.findRequiredViewAsType(source, R.id.qrcode_view, "field 'mQRCodeView'", ImageView.class);
		// The download text is both a field and a click source, so it is found once as a plain
		// View, then cast, and the same reference is kept for unbind.
		view = finder.findRequiredView(source, R.id.download_text, "field 'mDownloadText' and method 'onClickDownload'");
		// castView checks the view already found against TextView instead of looking it up again
		// by id.
		target.mDownloadText = finder.castView(view, R.id.download_text, "field 'mDownloadText'", TextView.class);
		viewDownloadText = view;
		view.setOnClickListener(new MallDistributionDownloadClickListener(this, target));
		// share_area_0 through share_area_4 all route to onClickSaveItem through separate listener
		// instances; the clicked view is passed on and is the only thing that tells the five
		// apart.
		view = finder.findRequiredView(source, R.id.share_area_0, "method 'onClickSaveItem'");
		viewShareArea0 = view;
		view.setOnClickListener(new MallDistributionSaveItemClickListener0(this, target));
		view = finder.findRequiredView(source, R.id.share_area_1, "method 'onClickSaveItem'");
		viewShareArea1 = view;
		view.setOnClickListener(new MallDistributionSaveItemClickListener1(this, target));
		view = finder.findRequiredView(source, R.id.share_area_2, "method 'onClickSaveItem'");
		viewShareArea2 = view;
		view.setOnClickListener(new MallDistributionSaveItemClickListener2(this, target));
		view = finder.findRequiredView(source, R.id.share_area_3, "method 'onClickSaveItem'");
		viewShareArea3 = view;
		view.setOnClickListener(new MallDistributionSaveItemClickListener3(this, target));
		view = finder.findRequiredView(source, R.id.share_area_4, "method 'onClickSaveItem'");
		viewShareArea4 = view;
		view.setOnClickListener(new MallDistributionSaveItemClickListener4(this, target));
		view = finder.findRequiredView(source, R.id.text_copy, "method 'onClickCopy'");
		viewTextCopy = view;
		view.setOnClickListener(new MallDistributionCopyClickListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mDistUrlText = null;
		target.mQRCodeView = null;
		target.mDownloadText = null;

		// Listeners are detached in the order they were attached, and each view field is nulled
		// after its listener is cleared.
		viewDownloadText.setOnClickListener(null);
		viewDownloadText = null;
		viewShareArea0.setOnClickListener(null);
		viewShareArea0 = null;
		viewShareArea1.setOnClickListener(null);
		viewShareArea1 = null;
		viewShareArea2.setOnClickListener(null);
		viewShareArea2 = null;
		viewShareArea3.setOnClickListener(null);
		viewShareArea3 = null;
		viewShareArea4.setOnClickListener(null);
		viewShareArea4 = null;
		viewTextCopy.setOnClickListener(null);
		viewTextCopy = null;

		this.target = null;
	}
}
