/*
 * When the start request succeeds, sets countdownSeconds to 15, the same value CountdownPresenter
 * sends with loadAmountPage, then calls clearData.
 */
package app.shop;

import callback.EmptyHandler;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class StartCountdownCallback extends EmptyHandler {
    final CountdownPresenter presenter;

    StartCountdownCallback(CountdownPresenter presenter, MessageView2 view, LifecycleView lifecycle){
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // Must change together with the 15 in CountdownPresenter.startCountdown.
        presenter.countdownSeconds = 15;
        presenter.view.clearData();
    }
}
