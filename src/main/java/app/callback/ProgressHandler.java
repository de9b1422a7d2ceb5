package app.callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;

/**
 * A JsonResponseHandler for a request whose reply carries nothing but success or the error; a
 * subclass shows the progress of the request from onStart and onError.
 */
public class ProgressHandler extends JsonResponseHandler<SimpleResult1> {

    public ProgressHandler(MessageView2 view) {
        super(view);
    }
}
