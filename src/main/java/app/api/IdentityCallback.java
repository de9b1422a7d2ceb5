/*
 * JsonCallback for IdentityStatus that routes a result without data to onEmpty instead of the
 * normal result path. The BankCardApi owner is stored but not used here.
 */
package app.api;

import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.utils.JsonCallback;
import listener.ResponseListener;

/**
 * Only a non-null data field reaches super.onResult.
 */
class IdentityCallback extends JsonCallback<IdentityStatus> {
    final BankCardApi owner;

    IdentityCallback(BankCardApi bankCardApi, Class clazz, ResponseListener listener) {
        super(clazz, listener);
        this.owner = bankCardApi;
    }

    @Override
    public void onResult(IdentityStatus identityStatus, String str) {
        if (identityStatus.data == null) {
            onEmpty();
        } else {
            super.onResult(identityStatus, str);
        }
    }
}
