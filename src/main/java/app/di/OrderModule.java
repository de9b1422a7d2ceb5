/*
 * Dagger module for coupon goods: it returns the BulletinView given to its constructor, wraps the
 * ApiRequests2 in a CouponGoodsApi exposed as CouponApplyCallback, and builds a
 * CouponApplyGoodsPresenter from the view and that service.
 */
package app.di;

import api.ApiRequests2;
import app.api.CouponGoodsApi;
import app.api2.CouponApplyCallback;
import app.mvp.view.BulletinView;
import app.shop.CouponApplyGoodsPresenter;

import di.scopes.ApplicationScope;

@dagger.Module
public class OrderModule {

	private BulletinView orderCache;

	public OrderModule(BulletinView cache) {
		this.orderCache = cache;
	}

	@dagger.Provides
	@ApplicationScope
	public BulletinView provideOrderCache() {
		return this.orderCache;
	}

	@dagger.Provides
	@ApplicationScope
	public CouponApplyCallback provideOrderService(ApiRequests2 client) {
		return new CouponGoodsApi(client);
	}

	@dagger.Provides
	@ApplicationScope
	public CouponApplyGoodsPresenter provideOrderPresenter(BulletinView cache,
			CouponApplyCallback service) {

		return new CouponApplyGoodsPresenter(cache, service);
	}
}
