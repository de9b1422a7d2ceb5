/*
 * Fills the mall home sections from the home reply. A missing reply or missing data only refreshes
 * the view. Otherwise each section goes to its own view method, and the hot list goes to
 * showPromotions, which decides between hiding the banner, showing one ad and rotating several.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;
import com.hk.seldeno.entity.MallHomeEntity;

class HomeCallback extends BaseCallback<MallHomeEntity> {
    final HomePresenter presenter;

    HomeCallback(HomePresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MallHomeEntity response) {
        if (response == null || response.data == null) {
            presenter.view.refresh();
        } else {
            presenter.view.showPromotionAds(response.data.adv);
            presenter.view.showSpecialFixed(response.data.special_fixed);
            presenter.view.showBanners(response.data.adv_2);
            presenter.view.showNongteSpecial(response.data.nongte_special);
            presenter.view.showHotActs(response.data.hot_act);
            presenter.view.showHotDistributions(response.data.hot_distribution);
            presenter.showPromotions(response.data.hot);
        }
    }
}
