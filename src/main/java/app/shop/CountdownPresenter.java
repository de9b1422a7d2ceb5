/*
 * Holds a countdown value in seconds and starts three model requests. On success, each request's
 * callback writes countdownSeconds and updates the view: reset writes 0, start writes 15, and the
 * free-amount load writes whatever the server returns.
 */
package app.shop;

import app.api2.PayPasswordCallback;
import app.events.CounterView;
import app.mvp.view.RefreshClearView;

public class CountdownPresenter implements CounterView {
    RefreshClearView view;
    PayPasswordCallback model;
    /**
     * Holds whatever the last successful callback or setCountdownSeconds wrote, and is 0 before
     * that.
     */
    int countdownSeconds = 0;

    public CountdownPresenter(RefreshClearView view, PayPasswordCallback model){
        this.view = view;
        this.model = model;
    }

    @Override
    public void resetCountdown() {
        model.loadAmountSimple(new ResetCountdownCallback(this, view, view));
    }

    @Override
    public void startCountdown() {
        // This 15 matches the 15 that StartCountdownCallback stores on success, so the two must
        // change together.
        model.loadAmountPage(15, new StartCountdownCallback(this, view, view));
    }

    @Override
    public void loadFreeAmount() {
        model.loadAmount(new PayPasswordFreeCallback(this, view, view));
    }

    @Override
    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    @Override
    public void setCountdownSeconds(int seconds) {
        this.countdownSeconds = seconds;
    }
}
