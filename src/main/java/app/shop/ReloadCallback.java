/*
 * Resets the loading state of LoginPresenter's list view for reloads, errors and handled results.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.ErrorCallback;

class ReloadCallback extends ErrorCallback {
	final LoginPresenter owner;

	ReloadCallback(LoginPresenter owner, MessageView2 view) {
		super(view);
		this.owner = owner;
	}

	@Override
	public void reload() {
		refresh(true);
	}

	@Override
	public void onError() {
		owner.view.onLoadFailed();
		refresh(false);
	}

	@Override
	public boolean handleResult(int result, String extra, boolean result2) {
		refresh(false);
		return super.handleResult(result, extra, result2);
	}

	/**
	 * Sets pull-to-refresh and load-more together, then reports loading finished. Errors and
	 * handled results pass false; reload passes true.
	 */
	public void refresh(boolean refreshing) {
		owner.view.setRefreshing(refreshing);
		owner.view.setLoadingMore(refreshing);
		owner.view.onLoadFinished();
	}
}
