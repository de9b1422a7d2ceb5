/*
 * Wraps a JsonResponseHandler so that a screen's LifecycleView is shown in onStart and hidden in
 * onFinish. The MessageView2 goes to the parent constructor, and subclasses add their own result
 * hooks.
 */
package callback;

import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

/**
 * A JsonResponseHandler tied to a screen: the screen's progress is shown while the request runs
 * (onStart / onFinish) and the server's error is shown on its view.
 */
public class BaseCallback<T> extends JsonResponseHandler<T> {

    protected final LifecycleView lifecycle;

    public BaseCallback(MessageView2 view, LifecycleView lifecycle) {
        super(view);
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
        // The lifecycle is optional: when it is null, both the show and the hide are skipped.
        if (lifecycle != null) {
            lifecycle.onShow();
        }
    }

    @Override
    public void onFinish() {
        if (lifecycle != null) {
            lifecycle.onHide();
        }
    }
}
