/*
 * onSuccess(SimpleResult1) discards the result and calls the argument-free onSuccess(), which is
 * empty here. Unlike EmptyHandler, this class takes no LifecycleView, so it has no lifecycle to
 * show or hide.
 */
package callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;

/**
 * A JsonResponseHandler for an action whose reply carries nothing but success (onSuccess()) or the
 * error.
 */
public class ToggleResponseHandler extends JsonResponseHandler<SimpleResult1> {

    public ToggleResponseHandler(MessageView2 view) {
        super(view);
    }

    @Override
    public void onSuccess(SimpleResult1 result) {
        onSuccess();
    }

    public void onSuccess() {
    }
}
