/*
 * On sync, reports the flag given at construction to LoginPresenter's view and turns syncing back
 * on.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.SyncBaseCallback;

class SyncCallback extends SyncBaseCallback {
	final LoginPresenter owner;
	final boolean sync;

	SyncCallback(LoginPresenter owner, MessageView2 view, boolean sync) {
		super(view);
		this.owner = owner;
		this.sync = sync;
	}

	@Override
	public void sync() {
		owner.view.onSynced(sync);
		owner.view.setSyncEnabled(true);
	}
}
