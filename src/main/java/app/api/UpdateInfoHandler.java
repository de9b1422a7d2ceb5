/*
 * Parses version info as UpdateInfo. A reply without data goes to onEmpty, and any other reply
 * goes on to the normal success path.
 */
package app.api;

import com.hk.seldeno.entity.UpdateInfo;
import com.hk.seldeno.utils.TypedResponseHandler;

import listener.ResponseListener;

class UpdateInfoHandler extends TypedResponseHandler<UpdateInfo> {

    final LogUploadRequest owner;

    UpdateInfoHandler(LogUploadRequest owner, Class<UpdateInfo> type, ResponseListener listener) {
        super(type, listener);
        this.owner = owner;
    }

    @Override
    public void onSuccess(UpdateInfo object, String msg) {
        if (object.data == null) {
            onEmpty();
        } else {
            super.onSuccess(object, msg);
        }
    }
}
