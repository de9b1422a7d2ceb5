package app.di;

import android.content.Context;

import api.ApiRequests2;
import app.api.CartApi;
import app.api2.MallStoreMjsCallback;
import app.events.MjsView;
import app.mvp.view.CartView;
import app.promotion.CartBadge;
import app.shop.CartPresenter;

import di.scopes.ApplicationScope;

import de.greenrobot.event.EventBus;

/**
 * Payment graph: the CartBadge and EventBus feed CartApi, which together with the cache feeds
 * CartPresenter.
 */
@go.f_2
public class PaymentModule {

    private CartView paymentCache;

    public PaymentModule(CartView cache) {this.paymentCache = cache;}

    @go.h_2
    @ApplicationScope
    public CartBadge provideQrHelper(Context context) {
        // A new CartBadge on each call, built from the given Context.
        return new CartBadge(context);
    }

    @go.h_2
    @ApplicationScope
    public CartView providePaymentCache() {
        return this.paymentCache;
    }

    @go.h_2
    @ApplicationScope
    public MallStoreMjsCallback providePaymentService(ApiRequests2 client, CartBadge qr, EventBus bus) {
        // Arguments go to CartApi in client, badge, bus order.
        return new CartApi(client, qr, bus);
    }

	@go.h_2
	@ApplicationScope
	public MjsView providePaymentPresenter(CartView cache, MallStoreMjsCallback service) {
		return new CartPresenter(cache, service);
	}
}
