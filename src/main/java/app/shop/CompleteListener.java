/*
 * When WeChat is reported missing, stops the payment view's loading state and refreshes it.
 */
package app.shop;

import listener.StatusListener;

class CompleteListener implements StatusListener {
	final PayPresenter host;

	CompleteListener(PayPresenter host) {
		this.host = host;
	}

	@Override
	public void onWechatNotInstalled() {
		host.view.hideLoading();
		host.view.refresh();
	}
}
