/*
 * After the logistics form submits successfully, tells the presenter's model to show its empty
 * state. Start, finish and failure handling come from BaseCallback.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.SimpleResult1;
import callback.BaseCallback;

class LogisticsUpdateCallback extends BaseCallback<SimpleResult1> {
    final LogisticsPresenter presenter;

    LogisticsUpdateCallback(LogisticsPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SimpleResult1 response) {
        presenter.model.showEmpty();
    }
}
