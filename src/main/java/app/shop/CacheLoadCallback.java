/*
 * Handles a cached-data reply by pushing its name, phone and address strings into the file-cache
 * presenter's view, in that order.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.CacheResponseHandler;

class CacheLoadCallback extends CacheResponseHandler {
    final FileCachePresenter presenter;

    CacheLoadCallback(FileCachePresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onCacheLoaded(String name, String phoneNo, String address) {
        presenter.view.showName(name);
        presenter.view.showPhone(phoneNo);
        presenter.view.showAddress(address);
    }
}
