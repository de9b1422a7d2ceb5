/*
 * On a successful single-image upload, passes the url from the response data to the
 * ImageUploadPresenter's view through showMessage.
 */
package app.shop;

import com.hk.seldeno.entity.UploadSingleImageEntity;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

import callback.BaseCallback;

class ImageUploadCallback extends BaseCallback<UploadSingleImageEntity> {
    final ImageUploadPresenter owner;

    ImageUploadCallback(ImageUploadPresenter owner,
                        MessageView2 view,
                        LifecycleView lifecycle) {
        super(view, lifecycle);
        this.owner = owner;
    }

    @Override
    public void onResult(UploadSingleImageEntity result) {
        owner.view.showMessage(result.data.url);
    }
}
