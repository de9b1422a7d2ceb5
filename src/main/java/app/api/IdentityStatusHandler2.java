/*
 * Parses an IdentityStatus reply and reports the real-name and pay-password flags to a
 * ProgressListener.
 */
package app.api;

import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.utils.TypedResponseHandler;

import listener.ProgressListener;
import listener.ResponseListener;

class IdentityStatusHandler2 extends TypedResponseHandler<IdentityStatus> {

    final IdentityStatusApi owner;
    final ProgressListener listener;

    IdentityStatusHandler2(IdentityStatusApi owner, Class<IdentityStatus> type, ResponseListener responseListener, ProgressListener listener) {
        super(type, responseListener);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(IdentityStatus result, String msg) {
        // A reply without data goes to onEmpty, and the listener gets nothing.
        if (result.data == null) {
            onEmpty();
        } else {
            // A flag counts as true only when it is exactly 1, so both 0 and 2 give false.
            boolean isSuccess = result.data.is_member_realname == 1;
            String name = result.data.member_realname;
            boolean isUsePayPwd = result.data.is_use_paypwd == 1;
            // The listener may be null, in which case the status is dropped; super.onSuccess is
            // not called on either path.
            if (listener != null) {
                listener.onStatus(isSuccess, name, isUsePayPwd);
            }
        }
    }
}
