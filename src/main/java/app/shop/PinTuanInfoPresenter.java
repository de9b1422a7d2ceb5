package app.shop;

import com.hk.seldeno.entity.PinTuanInfo;

import app.api.PageHandler;
import app.api2.PinTuanInfoModel;
import app.events.PinTuanInfoContract;
import app.mvp.view.RefreshListView;

import java.util.concurrent.TimeUnit;

/**
 * Paged list presenter for group-buy info. It refreshes the view every second once a page has
 * loaded.
 */
public class PinTuanInfoPresenter extends PagedLoader<PinTuanInfo> implements PinTuanInfoContract{
    RefreshListView view;
    PinTuanInfoModel model4;

    private hr.co_2 refreshTimer;

    public PinTuanInfoPresenter(RefreshListView view, PinTuanInfoModel model){
        super(view, model);
        this.model4 = model;
        this.view = view;
    }

    @Override
    PageHandler<PinTuanInfo> createCallback() {
        return new app.shop.PinTuanInfoCallback(this, this);
    }

    /**
     * Calls stopRefresh first so that each page load replaces the ticker instead of stacking
     * another one.
     */
    @Override
    public void startRefresh() {
        stopRefresh();
        refreshTimer = hr.bm_2.a(1L, TimeUnit.SECONDS)
                .u()
                .a(ht.a_2.a())
                .g(new PinTuanInfoTick(this));
    }

    /**
     * Clearing the handle lets startRefresh begin again after a stop.
     */
    @Override
    public void stopRefresh() {
        if(refreshTimer != null && !refreshTimer.d()){
            refreshTimer.c();
            refreshTimer = null;
        }
    }
}
