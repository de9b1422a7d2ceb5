/*
 * Tracks the log upload that UpdatePresenter starts. Progress goes to the model's range display,
 * and success refreshes the model and hides progress.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.DownloadHandler;

class DownloadCallback extends DownloadHandler {
	final UpdatePresenter presenter;

	DownloadCallback(UpdatePresenter presenter, MessageView2 view) {
		super(view); 
		this.presenter = presenter;
	}

	@Override
	public void onSuccess() {
		presenter.model.refresh();
		presenter.model.hideProgress();
	}

	@Override
	public boolean onFailure(int errorCode, String message, boolean showMessage) {
		// The base failure handling runs first, then the progress indicator is hidden.
		super.onFailure(errorCode, message, showMessage);
		presenter.model.hideProgress();
		return true;
	}

	@Override
	public void onProgress(long progress, long total) {
		presenter.model.showRange(progress, total);
	}
	
}
