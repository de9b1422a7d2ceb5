/*
 * Both JsonListener hooks do nothing by default: onSuccess is empty, and onRejected forwards to
 * onRetry, which is empty too, so a subclass overrides whichever outcome it handles.
 */
package callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;
import listener.JsonListener;

/**
 * A JsonResponseHandler for a request that ends in plain success (onSuccess()) or is rejected by the
 * server (onRetry()).
 */
public class SimpleHandler extends JsonResponseHandler<SimpleResult1> implements JsonListener {

    public SimpleHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onRejected() {
        onRetry();
    }

    public void onRetry() {
    }
}
