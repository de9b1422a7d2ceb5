/*
 * On a successful evaluation submit, calls onHide and then showSuccess on ToggleSubmitPresenter's
 * view; errors go through BaseCallback.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.SimpleResult1;
import callback.BaseCallback;

class SubmitCallback extends BaseCallback<SimpleResult1> {
    final ToggleSubmitPresenter owner;

    SubmitCallback(ToggleSubmitPresenter owner, MessageView2 message1, LifecycleView lifecycle1) {
        super(message1, lifecycle1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(SimpleResult1 simpleResult1) {
        owner.service.onHide();
        owner.service.showSuccess();
    }
}
