/*
 * When the reset request succeeds, sets CountdownPresenter.countdownSeconds to 0 and refreshes the
 * view.
 */
package app.shop;

import callback.EmptyHandler;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class ResetCountdownCallback extends EmptyHandler{
    final CountdownPresenter presenter;

    ResetCountdownCallback(CountdownPresenter presenter, MessageView2 view, LifecycleView lifecycle){
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // Written before refresh, so anything that reads getCountdownSeconds during the refresh
        // sees 0.
        presenter.countdownSeconds = 0;
        presenter.view.refresh();
    }
}
