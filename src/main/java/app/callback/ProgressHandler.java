/*
 * Turns a SimpleResult1 success into a call of onStart and leaves onRequestStart empty, so no step
 * runs when the request starts; subclasses override onStart and onError, and the MessageView2 goes
 * to the base handler.
 */
package app.callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;

/**
 * A JsonResponseHandler for a request whose reply carries nothing but success or the error; a
 * subclass writes the step of a success in onStart (run when the success arrives, not when the
 * request starts) and that of a failure in onError.
 */
public class ProgressHandler extends JsonResponseHandler<SimpleResult1> {

    public ProgressHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onSuccess(SimpleResult1 result) {
        onStart();
    }
}
