/*
 * Turns a successful reply into the empty onSuccess() hook while BaseCallback shows and hides the
 * screen's progress; the SimpleResult1 is not passed on.
 */
package callback;

import com.hk.seldeno.entity.SimpleResult1;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

/**
 * A BaseCallback for requests whose reply carries nothing but success or the error.
 */
public class EmptyHandler extends BaseCallback<SimpleResult1> {

    public EmptyHandler(MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
    }

    @Override
    public void onSuccess(SimpleResult1 result) {
        onSuccess();
    }

    public void onSuccess() {
    }
}
