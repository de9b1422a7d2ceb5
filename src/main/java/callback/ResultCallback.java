/*
 * Adds nothing to JsonResponseHandler but a constructor that takes the view; callers override the
 * parent's hooks to receive the reply.
 */
package callback;

import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;

/**
 * A JsonResponseHandler whose parsed reply goes to onResult(T).
 */
public class ResultCallback<T> extends JsonResponseHandler<T> {

    public ResultCallback(MessageView2 view) {
        super(view);
    }
}
