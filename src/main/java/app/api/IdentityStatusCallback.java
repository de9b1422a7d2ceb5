/*
 * Turns a status response whose data is null into an onEmpty call and passes any other response on
 * to the base success handling.
 */
package app.api;

import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.utils.ApiCallback;
import listener.ResponseListener;

class IdentityStatusCallback extends ApiCallback<IdentityStatus> {
    final IdentityStatusApi2 owner;

    @Override
    public void onSuccess(IdentityStatus identityCode, String s) {
        if (identityCode.data == null) {
            onEmpty();
            return;
        }
        super.onSuccess(identityCode, s);
    }

    IdentityStatusCallback(IdentityStatusApi2 owner, Class type, ResponseListener listener) {
        super(type, listener);
        this.owner = owner;
    }
}
