/*
 * Checks the avatar upload reply for AvatarApi. A reply without data or with an empty avatar URL
 * becomes a failure. Otherwise the URL is saved to the session, passed to the DownloadListener and
 * then handed to the normal success path.
 */
package app.api;

import listener.DownloadListener;
import listener.ResponseListener;
import com.hk.seldeno.entity.UploadAvatarResult;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.utils.TypedResponseHandler;

class UploadAvatarHandler extends TypedResponseHandler<UploadAvatarResult> {
    final DownloadListener callback;
    final AvatarApi owner;

    UploadAvatarHandler(AvatarApi owner, Class groupClass, ResponseListener listener, DownloadListener callback) {
        super(groupClass, listener);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UploadAvatarResult result, String host) {
        if (result.data == null || StringUtils.isEmpty(result.data.avatar)) {
            onFailure();
        } else {
            String avatar = result.data.avatar;
            // The session is updated before any listener runs, so a listener that reads it sees
            // the new URL.
            owner.session.setMemberAvatarUrl(avatar);
            if (callback != null) {
                callback.onAvatarUploaded(avatar);
            }
            super.onSuccess(result, host);
        }
    }
}
