/*
 * Abstract base for verification APIs whose subclasses choose the requests behind loadWith and
 * fetchDetail, using SimpleApi's service. LoadResultCallback maps a SimpleResult1 response onto a
 * LoadListener: success calls onLoaded, code 80002 calls onEmpty, and any other error calls
 * onLoadFailed with false without reaching the base error handling.
 */
package app.api;

import api.ApiRequests2;
import app.api2.LoadCallback;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import listener.LoadListener;

public abstract class SimpleResultApi extends SimpleApi implements LoadCallback {
    public SimpleResultApi(ApiRequests2 service) {
        super(service);
    }

    static class LoadResultCallback extends ApiCallback<SimpleResult1> {
        LoadListener callback;

        @Override
        public void onSuccess(SimpleResult1 result, String s) {
            if (callback != null) {
                callback.onLoaded();
            }
        }

        @Override
        public void onError(int code, String message) {
            if (callback != null) {
                // code 80002 is reported as an empty result
                if (code == 80002) {
                    callback.onEmpty();
                } else {
                    callback.onLoadFailed(code, message, false);
                }

            }
        }

        public LoadResultCallback(LoadListener callback) {
            super(SimpleResult1.class, callback);
            this.callback = callback;
        }

    }
}
