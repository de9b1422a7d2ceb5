/*
 * fetch sends a verify-code request with the given id and flag and reports through a plain
 * ApiCallback. SimpleApiCallback is a callback for deletion requests that turns success into
 * onDeleted and error code 80002 into onDeleteBlocked.
 */
package app.api;

import api.ApiRequests2;
import app.api2.FlagCallback;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import listener.DeleteListener;
import listener.ErrorListener;

public class SimpleApi implements FlagCallback {
    ApiRequests2 service;

    @Override
    public void fetch(String id, boolean isCloseMjs, ErrorListener callback) {
        service.sendVerifyCode(id, isCloseMjs, new ApiCallback<>(SimpleResult1.class, callback));
    }

    static class SimpleApiCallback extends ApiCallback<SimpleResult1> {
        DeleteListener callback;

        /**
         * The same listener is passed to the base class and also kept here for the
         * deletion-specific calls.
         */
        public SimpleApiCallback(DeleteListener callback) {
            super(SimpleResult1.class, callback);
            this.callback = callback;
        }

        @Override
        public void onSuccess(SimpleResult1 result, String s) {
            // A null listener makes both success and error do nothing.
            if (callback != null) {
                callback.onDeleted();
            }
        }

        @Override
        public void onError(int code, String message) {
            if (callback != null) {
                // code 80002 blocks the deletion and carries the message to show
                if (code == 80002) {
                    callback.onDeleteBlocked(message);
                } else {
                    // Other codes keep the default ApiCallback error handling.
                    super.onError(code, message);
                }
            }
        }

    }

    public SimpleApi(ApiRequests2 service) {
        this.service = service;
    }
}
