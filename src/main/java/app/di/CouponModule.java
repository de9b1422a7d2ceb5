/*
 * Dagger module for the coupon screen: it hands back the ReloadView given to its constructor and
 * builds a BindCardPresenter from that view and the ExtendedCallback binding, exposing it as
 * VerifyPhonePresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api2.ExtendedCallback;
import app.events.VerifyPhonePresenter;
import app.mvp.view.ReloadView;
import app.shop.BindCardPresenter;

import di.scopes.ApplicationScope;

@dagger.Module
public class CouponModule {

    private ReloadView couponCache;

    public CouponModule(ReloadView cache) {this.couponCache = cache;}

    @dagger.Provides
    @ApplicationScope
    public ReloadView provideCouponCache() {
        return this.couponCache;
    }

    @dagger.Provides
    @ApplicationScope
    public ExtendedCallback provideCouponService(ApiRequests2 client) {
        return null;
    }

	@dagger.Provides
	@ApplicationScope
	public VerifyPhonePresenter provideCouponPresenter(ReloadView cache, ExtendedCallback service) {
		return new BindCardPresenter(cache, service);
	}
}
