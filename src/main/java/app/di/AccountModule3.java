/*
 * Dagger module for the mobile recharge screen. It exposes the view given at construction, builds
 * a MobileRechargeApi as the MultiTargetCallback, and joins the two into a
 * MobileRechargeProductPresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api.MobileRechargeApi;
import app.api2.MultiTargetCallback;
import app.mvp.view.MobileRechargeView;
import app.shop.MobileRechargeProductPresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule3 {
    private MobileRechargeView rechargeView;
    public AccountModule3(MobileRechargeView rechargeView) {
        this.rechargeView = rechargeView;
    }

    @ApplicationScope
    @Provides
    public MobileRechargeView getDependency() {
        // Returns the constructor's view unchanged, so a null view there makes
        // AccountViewFactory.get throw NullPointerException.
        return rechargeView;
    }


    @ApplicationScope
    @Provides
    public MultiTargetCallback provideCallback(ApiRequests2 apiRequests2) {
        return new MobileRechargeApi(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public MobileRechargeProductPresenter providePresenter(MobileRechargeView mobileRechargeView, MultiTargetCallback epcDepositCallback) {
        return new MobileRechargeProductPresenter(mobileRechargeView, epcDepositCallback);
    }
}
