/*
 * Uploads one image given as a base64 string and parses the reply as UploadSingleImageEntity for
 * the ResponseListener.
 */
package app.api;

import com.hk.seldeno.entity.UploadSingleImageEntity;
import com.hk.seldeno.utils.TypedResponseHandler;

import app.api2.SimpleActionCallback;
import listener.ResponseListener;
import api.ApiRequests2;

public class UploadImageRequest implements SimpleActionCallback {

    ApiRequests2 apiClient;

    public UploadImageRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void requestSimple(String base64, ResponseListener listener) {
        apiClient.uploadImage(base64, new TypedResponseHandler<>(UploadSingleImageEntity.class, listener));
    }
}
