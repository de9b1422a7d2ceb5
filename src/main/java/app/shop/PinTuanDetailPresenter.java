/*
 * Presenter for the group-buy detail page. loadDetail requests the detail, and the callback stores
 * it in detail and may start a one-second countdown; share reads the stored detail. The
 * subscription is held so only one interval runs at a time and stopCountdown can end it.
 */
package app.shop;

import android.app.Activity;

import com.hk.seldeno.entity.PinTuanDetail;
import com.hk.seldeno.utils.ShareUtils;
import com.hk.seldeno.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import app.events.GroupView;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import app.mvp.view.PinTuanView;

public class PinTuanDetailPresenter implements GroupView {
    /**
     * Written by PinTuanDetailCallback; null until the first successful load.
     */
    PinTuanDetail.DataBean detail;
    PinTuanView view;
    private app.api2.PinTuanDetailCallback router;
    private Subscription countdownSub;

    public PinTuanDetailPresenter(PinTuanView view, app.api2.PinTuanDetailCallback service) {
        this.view = view;
        router = service;
    }

    @Override
    public void loadDetail() {
        // The empty state is shown while the request is in flight.
        view.showEmpty();
        router.loadPinTuanDetail(new PinTuanDetailCallback(this, view));
    }

    @Override
    public void onError(String s) {
        router.joinPinTuan(s);
    }

    @Override
    public void startCountdown() {
        // Stopping first means a repeated start replaces the old interval instead of running a
        // second one.
        stopCountdown();
        // Ticks every second; onBackpressureDrop discards ticks that cannot be taken, and
        // observeOn delivers each tick to CountdownCallback on the main thread.
        countdownSub = Observable.interval(1L, TimeUnit.SECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownCallback(this));
    }

    @Override
    public void stopCountdown() {
        // A subscription that is already unsubscribed is left as it is, not nulled.
        if (countdownSub != null && !countdownSub.isUnsubscribed()) {
            countdownSub.unsubscribe();
            countdownSub = null;
        }
    }

    @Override
    public void share(Activity from) {
        if (detail == null)
            return;
        // Sharing needs all four of title, description, url and image; if any is empty, nothing
        // happens.
        if (StringUtils.isNotEmpty(detail.act_share_title) && StringUtils.isNotEmpty(detail.act_share_desc)
                && StringUtils.isNotEmpty(detail.act_share_url) && StringUtils.isNotEmpty(detail.act_share_img)) {
            ShareUtils.share(from, detail.act_share_title, detail.act_share_desc, detail.act_share_url, detail.act_share_img);
        }
    }

    @Override
    public PinTuanDetail.DataBean getDetail() {
        return detail;
    }
}
