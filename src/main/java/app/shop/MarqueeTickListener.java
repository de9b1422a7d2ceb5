/*
 * Shows one promotion ad per tick, wrapping the tick value around the ad list with modulo.
 */
package app.shop;

import com.hk.seldeno.entity.PromotionAd;
import java.util.List;

class MarqueeTickListener implements rx.functions.Action1<Long> {
    final HomePresenter presenter;
    final List promotions;

    MarqueeTickListener(HomePresenter presenter, List promotions) {
        this.presenter = presenter;
        this.promotions = promotions;
    }

    @Override
    public void call(Long responce) {
        // showPromotions only starts the marquee for two or more ads, so the size is never zero
        // here. Example: value 5 with 3 ads shows index 2.
        int index = responce.intValue() % promotions.size();
        PromotionAd ad = (PromotionAd) promotions.get(index);
        presenter.view.showPromotionAd(ad);
    }
}
