/*
 * Loads the mall home page and rotates its promotion ads. HomeCallback fills the view sections and
 * passes the hot list to showPromotions. That hides the banner, shows a single ad, or starts a
 * marquee that MarqueeTickListener advances on each tick. marqueeSubscription holds the running
 * rotation and stopMarquee ends it. Badge counts and the new-activity banner come through separate
 * requests.
 */
package app.shop;

import app.api2.HomeApi;
import app.events.HomeEvents;
import app.mvp.view.MallHomeView;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.utils.Debug;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePresenter implements HomeEvents {
    rx.Subscription marqueeSubscription;
    HomeApi api;
    MallHomeView view;

    public HomePresenter(MallHomeView view, HomeApi api) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadHome() {
        api.loadHome(new HomeCallback(this, view, view));
    }

    void showPromotions(List<PromotionAd> promotions) {
        // A missing or empty list hides the banner, and a single ad needs no rotation.
        if (promotions == null || promotions.isEmpty()) {
            view.setBannerVisible(false);
        } else {
            view.setBannerVisible(true);
            if (promotions.size() == 1) {
                PromotionAd ad = promotions.get(0);
                view.showPromotionAd(ad);
            } else {
                startMarquee(promotions);
            }
        }
    }

    /**
     * With three ads the values emitted are 2, 0, 1, 2 and so on. The last ad shows at once, then
     * the rotation restarts from the first.
     */
    void startMarquee(List<PromotionAd> promotions) {
        // Cancels any earlier rotation, so only one tick stream drives the banner.
        stopMarquee();
        // Ticks every 3 seconds; size-1 is passed to startWith on the tick stream, and results are handled
        // on the scheduler from AndroidSchedulers.mainThread().
        marqueeSubscription = rx.Observable.interval(3L, TimeUnit.SECONDS)
                .startWith(Long.valueOf(promotions.size() - 1)).onBackpressureDrop()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MarqueeTickListener(this, promotions));
    }

    @Override
    public void stopMarquee() {
        if (marqueeSubscription != null && !marqueeSubscription.isUnsubscribed()) {
            Debug.li(tag(), "stopMarqueeHotNewsIfNeed()");
            marqueeSubscription.unsubscribe();
            // Cleared after unsubscribing, so repeated calls do nothing.
            marqueeSubscription = null;
        }
    }

    @Override
    public void loadBadge() {
        api.loadHomeCount(new BadgeCallback(this, view));
    }

    @Override
    public void loadBanner() {
        api.loadNewActivities(new NewActivityCallback(this, view));
    }

    String tag() {
        return getClass().getSimpleName();
    }
}
