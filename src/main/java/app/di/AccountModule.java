/*
 * Dagger module for account objects: it returns the AccountView given to its constructor, builds
 * an IWXAPI and an AreaTagHolder from the Context, combines these with ApiRequests2, EventBus,
 * LoginManager and HuanXinManager into a WechatAccountApi exposed as AccountBindingCallback, and
 * pairs that service with the cache in a PayPresenter exposed as PayView. The presenter binding
 * depends on the service binding, which depends on the IWXAPI and AreaTagHolder bindings.
 */
package app.di;

import android.content.Context;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.ApiRequests2;
import app.api.WechatAccountApi;
import app.api2.AccountBindingCallback;
import app.events.PayView;
import app.mvp.view.AccountView;
import app.shop.PayPresenter;

import area.store.AreaTagHolder;

import di.scopes.ApplicationScope;

import de.greenrobot.event.EventBus;

@dagger.Module
public class AccountModule {

	/**
	 * Returned unchanged by provideAccountCache, so every consumer of AccountView gets the object
	 * passed at construction.
	 */
	private AccountView accountCache;

	public AccountModule(AccountView cache) {
		this.accountCache = cache;
	}

	@dagger.Provides
	@ApplicationScope
	public AccountView provideAccountCache() {
		return this.accountCache;
	}

	@dagger.Provides
	@ApplicationScope
	public IWXAPI provideWeChatApi(Context context) {
		// The app id is read from the wechat_app_id string resource, so the Context must be able
		// to resolve app resources.
		String appId = context.getString(R.string.wechat_app_id);
		IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
		return api;
	}

	@dagger.Provides
	@ApplicationScope
	public AreaTagHolder provideWeChatNotifier(Context context) {
		return new AreaTagHolder(context);
	}

	@dagger.Provides
	@ApplicationScope
	public AccountBindingCallback provideAccountService(ApiRequests2 client,
			IWXAPI api, EventBus bus, AreaTagHolder notifier,
			LoginManager loginManager, HuanXinManager huanXinManager) {

		return new WechatAccountApi(client, api, bus, notifier, loginManager,
				huanXinManager);
	}

	@dagger.Provides
	@ApplicationScope
	public PayView provideAccountPresenter(AccountView cache,
			AccountBindingCallback service) {

		return new PayPresenter(service, cache);
	}
}
