/*
 * Handles the security index reply for AvatarApi. When data is present, it hands avatar URL, real
 * name and sex to the FileListener. When data is null, it routes the reply to onFailure.
 */
package app.api;

import listener.FileListener;
import listener.ResponseListener;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.utils.TypedResponseHandler;

class IdentityStatusHandler extends TypedResponseHandler<IdentityStatus> {
    final FileListener callback;
    final AvatarApi owner;

    IdentityStatusHandler(AvatarApi owner, Class groupClass, ResponseListener listener, FileListener callback) {
        super(groupClass, listener);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(IdentityStatus result, String host) {
        if (result.data == null) {
            onFailure();
        } else if (callback != null) {
            callback.onIdentityLoaded(result.data.member_avatar, result.data.member_truename, result.data.member_sex);
        }
    }
}
