/*
 * Maps the LoadListener callbacks onto JsonResponseHandler's hooks, so one object serves both
 * roles: onLoaded calls the no-argument onSuccess, onEmpty calls onFinish, and onLoadFailed
 * forwards the code, message and show flag to onFailure unchanged. onRequestFinish does nothing
 * here.
 */
package app.callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;
import listener.LoadListener;

/**
 * A JsonResponseHandler given to a load that ends loaded, empty or failed: a load goes to
 * onSuccess(), an empty answer to onFinish() (run then, not when the request ends), a failure to
 * the failure hooks (onFailure, handleError, onError).
 */
public class ResultHandler extends JsonResponseHandler<SimpleResult1> implements LoadListener {

    public ResultHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public void onLoaded() {
        onSuccess();
    }

    public void onSuccess() {
    }

    @Override
    public void onEmpty() {
        onFinish();
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onLoadFailed(int code, String message, boolean show) {
        onFailure(code, message, show);
    }
}
