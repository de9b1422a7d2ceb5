/*
 * Maps the JsonListener outcomes to two overridable hooks that are both empty here: onSuccess goes
 * to reload and onRejected goes to onError. Failures pass through handleResult, which by default
 * returns handleError's answer unchanged, so a subclass can intercept particular codes before the
 * default handling.
 */
package callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;
import listener.JsonListener;

/**
 * A JsonResponseHandler for a check that ends in success or is rejected by the server: success goes
 * to reload(), rejection to onError(), and failures pass handleResult(code, error, show) before the
 * shared failure hooks.
 */
public class ErrorCallback extends JsonResponseHandler<SimpleResult1> implements JsonListener {

    public ErrorCallback(MessageView2 view) {
        super(view);
    }

    @Override
    public void onSuccess() {
        reload();
    }

    @Override
    public void onRejected() {
        onError();
    }

    public void reload() {
    }

    public void onError() {
    }

    @Override
    public boolean onFailure(int code, String error, boolean show) {
        return handleResult(code, error, show);
    }

    public boolean handleResult(int code, String error, boolean show) {
        return handleError(code, error, show);
    }
}
