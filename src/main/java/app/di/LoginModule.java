/*
 * Dagger module that builds an AddressDeleteApi, exposed as PlainCallback, from ApiRequests2 and
 * LoginManager, and a CartRemovePresenter, exposed as FreeAmountPresenter, from that service and
 * the PageView2 given at construction.
 */
package app.di;

import app.api.AddressDeleteApi;
import api.ApiRequests2;
import app.api2.PlainCallback;
import app.events.FreeAmountPresenter;
import app.mvp.view.PageView2;
import app.shop.CartRemovePresenter;

import com.hk.seldeno.login.LoginManager;

import di.scopes.ApplicationScope;

@dagger.Module
public class LoginModule {

	PageView2 loginCache;

	public LoginModule(PageView2 cache) {this.loginCache = cache;}

	@dagger.Provides
	@ApplicationScope
	public PlainCallback provideLoginService(ApiRequests2 client, LoginManager loginManager) {
		return new AddressDeleteApi(client, loginManager);
	}

	@dagger.Provides
	@ApplicationScope
	public FreeAmountPresenter provideLoginPresenter(PlainCallback service) {
		return new CartRemovePresenter(this.loginCache, service);
	}
}
