package app.di;

import api.ApiRequests2;
import app.api.CouponGoodsApi;
import app.api2.CouponApplyCallback;
import app.events.CouponApplyPresenter;
import app.mvp.view.BulletinView;
import app.shop.CouponApplyGoodsPresenter;

import di.scopes.ApplicationScope;

@go.f_2
public class OrderModule {

	/**
	 * Fixed at construction and returned unchanged by provideOrderCache.
	 */
	private BulletinView orderCache;

	public OrderModule(BulletinView cache) {
		this.orderCache = cache;
	}

	@go.h_2
	@ApplicationScope
	public BulletinView provideOrderCache() {
		return this.orderCache;
	}

	@go.h_2
	@ApplicationScope
	public CouponApplyCallback provideOrderService(ApiRequests2 client) {
		// A new CouponGoodsApi on each call, unless the caller wraps this method.
		return new CouponGoodsApi(client);
	}

	@go.h_2
	@ApplicationScope
	public CouponApplyPresenter provideOrderPresenter(BulletinView cache,
			CouponApplyCallback service) {

		return new CouponApplyGoodsPresenter(cache, service);
	}
}
