/*
 * Dagger module for the cart: it creates a CartBadge from a Context, returns the CartView given at
 * construction, builds a CartApi from ApiRequests2, that CartBadge and the EventBus as the
 * MallStoreMjsCallback, and builds a CartPresenter from the view and service as MjsView. The
 * service binding consumes the CartBadge binding, so both come from this module.
 */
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

@dagger.Module
public class PaymentModule {

    private CartView paymentCache;

    public PaymentModule(CartView cache) {this.paymentCache = cache;}

    @dagger.Provides
    @ApplicationScope
    public CartBadge provideQrHelper(Context context) {
        return new CartBadge(context);
    }

    @dagger.Provides
    @ApplicationScope
    public CartView providePaymentCache() {
        return this.paymentCache;
    }

    @dagger.Provides
    @ApplicationScope
    public MallStoreMjsCallback providePaymentService(ApiRequests2 client, CartBadge qr, EventBus bus) {
        return new CartApi(client, qr, bus);
    }

	@dagger.Provides
	@ApplicationScope
	public MjsView providePaymentPresenter(CartView cache, MallStoreMjsCallback service) {
		return new CartPresenter(cache, service);
	}
}
