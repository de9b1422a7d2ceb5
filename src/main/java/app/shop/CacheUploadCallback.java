/*
 * Ends an upload started by FileCachePresenter.uploadFile. Success and error both clear the
 * presenter's uploading flag, and a success also shows the returned image id through showName.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.UploadResponseHandler;

class CacheUploadCallback extends UploadResponseHandler {
    final FileCachePresenter presenter;

    CacheUploadCallback(FileCachePresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onUploaded(String imageId) {
        presenter.uploading = false;
        presenter.view.showName(imageId);
    }

    @Override
    public boolean onError(int code, String message, boolean loggedIn) {
        // The flag is cleared before delegating, so isUploading reports false whatever the base
        // handler does.
        presenter.uploading = false;
        return super.onError(code, message, loggedIn);
    }
}
