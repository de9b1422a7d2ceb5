/*
 * Paged list presenter. The PagedLoader base loads pages with handlers from createCallback. Each
 * successful page restarts a one-second timer that calls view.refresh on the main thread until
 * stopRefresh cancels it.
 */
package app.shop;

import com.hk.seldeno.entity.PinTuanInfo;

import callback.PageHandler;
import app.events.PinTuanInfoContract;
import app.mvp.view.RefreshListView;

import java.util.concurrent.TimeUnit;

public class PinTuanInfoPresenter extends PagedLoader<PinTuanInfo> implements PinTuanInfoContract{
    RefreshListView view;
    /**
     * Same model as the one given to the base, kept here under its own type.
     */
    app.api2.PinTuanInfoCallback model4;

    private rx.Subscription refreshTimer;

    public PinTuanInfoPresenter(RefreshListView view, app.api2.PinTuanInfoCallback model){
        super(view, model);
        this.model4 = model;
        this.view = view;
    }

    @Override
    PageHandler<PinTuanInfo> createCallback() {
        // Passes this twice: once as the presenter the handler calls back, and once as the
        // PagedLoader for the base.
        return new app.shop.PinTuanInfoCallback(this, this);
    }

    @Override
    public void startRefresh() {
        // Stopping first means repeated successful pages never leave two timers running.
        stopRefresh();
        // Ticks the main thread cannot keep up with are dropped, not queued.
        refreshTimer = rx.Observable.interval(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PinTuanInfoTick(this));
    }

    @Override
    public void stopRefresh() {
        // The two checks let this run with no timer or run twice.
        if(refreshTimer != null && !refreshTimer.isUnsubscribed()){
            refreshTimer.unsubscribe();
            refreshTimer = null;
        }
    }
}
