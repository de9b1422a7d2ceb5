/*
 * Uploads an image by handing its file path to SimpleActionCallback.requestSimple with an
 * ImageUploadCallback. The view serves as both message view and lifecycle for that callback, and
 * it is the view that receives the resulting url.
 */
package app.shop;

import app.api2.SimpleActionCallback;
import app.events.StoreEditPresenter;
import app.mvp.view.MessageTextView;

public class ImageUploadPresenter implements StoreEditPresenter {
    MessageTextView view;
    SimpleActionCallback api;

    public ImageUploadPresenter(MessageTextView view,
                                SimpleActionCallback api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void uploadImage(String filePath) {
        api.requestSimple(filePath, new ImageUploadCallback(this, view, view));
    }
}
