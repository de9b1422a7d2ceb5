/*
 * Connects avatar screens to ApiRequests2. setFileListener loads the identity status, and
 * IdentityStatusHandler reports avatar, real name and sex from it. uploadFile posts a new avatar,
 * and UploadAvatarHandler also writes the returned URL into the LoginManager held in session.
 */
package app.api;

import api.ApiRequests2;
import app.api2.FileUploadCallback;
import listener.DownloadListener;
import listener.FileListener;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.entity.UploadAvatarResult;
import com.hk.seldeno.login.LoginManager;

import java.io.File;

public class AvatarApi implements FileUploadCallback {
    private ApiRequests2 requestManager;
    /**
     * Package-visible so that UploadAvatarHandler can store the uploaded avatar URL through
     * owner.session.
     */
    LoginManager session;

    @Override
    public void setFileListener(FileListener listener) {
        requestManager.getSecurityIndex(new IdentityStatusHandler(this, IdentityStatus.class, listener, listener));
    }

    @Override
    public void uploadFile(File file, DownloadListener listener) {
        requestManager.clearCache();
        requestManager.uploadAvatar(file, new UploadAvatarHandler(this, UploadAvatarResult.class, listener, listener));
    }

    public AvatarApi(ApiRequests2 apiRequests2, LoginManager loginManager) {
        requestManager = apiRequests2;
        session = loginManager;
    }

}
