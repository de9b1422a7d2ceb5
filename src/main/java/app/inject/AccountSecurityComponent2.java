/*
 * Dagger component that injects AccountSecurityActivity from a ServiceModule3 and an AppComponent
 * set on its Builder. initialize wires providers from the module's factories and from adapter
 * providers that forward to the AppComponent, and inject hands the activity to a members injector
 * built from the presenter, EventBus and LoginManager providers. The ToastView, ResultCallback and
 * presenter providers are wrapped in DoubleCheck, so each is created once per component, while the
 * AppComponent-backed providers query the AppComponent on every get().
 */
package app.inject;

import api.ApiRequests2;
import app.api2.ResultCallback;
import app.di.DialogAccountSecurityFactory;
import app.di.CacheFactory;
import app.di.LegacyModuleEntityFactory;
import app.di.ServiceModule3;
import app.events.AccountSecurityPresenter;
import app.mvp.view.ToastView;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.AccountSecurityActivity;
import com.hk.seldeno.ui.activity.AccountSecurityActivityInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AccountSecurityComponent2 implements AccountSecurityComponent {

	private Provider<ToastView> cacheProvider;
	private Provider<ApiRequests2> httpClientProvider;
	private Provider<ResultCallback> wxApiProvider;
	private Provider<LoginManager> loginInfoProvider;
	private Provider<AccountSecurityPresenter> accountRepositoryProvider;
	private Provider<EventBus> eventBusProvider;
	private dagger.MembersInjector<AccountSecurityActivity> activityInjector;

	private AccountSecurityComponent2(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Order matters: each create call captures the provider fields as they are at that moment, so
	 * a provider has to be assigned before any factory that takes it, or that factory would hold
	 * null.
	 */
	private void initialize(final Builder builder) {

		this.cacheProvider = dagger.internal.DoubleCheck
				.provider(LegacyModuleEntityFactory.create(builder.appModule));

		this.httpClientProvider = new HttpClientProvider(this, builder);

		this.wxApiProvider = dagger.internal.DoubleCheck.provider(CacheFactory
				.create(builder.appModule, httpClientProvider));

		this.loginInfoProvider = new LoginInfoProvider(this, builder);

		this.accountRepositoryProvider = dagger.internal.DoubleCheck
				.provider(DialogAccountSecurityFactory.create(builder.appModule, cacheProvider,
						wxApiProvider, loginInfoProvider));

		this.eventBusProvider = new EventBusProvider5(this, builder);

		this.activityInjector = AccountSecurityActivityInjector.create(
				accountRepositoryProvider, eventBusProvider, loginInfoProvider);
	}

	@Override
	public void inject(AccountSecurityActivity activity) {
		activityInjector.injectMembers(activity);
	}

	public static final class Builder {
		private ServiceModule3 appModule;
		AppComponent moduleDependency;

		private Builder() {
		}

		/**
		 * Both inputs are required; a missing one throws IllegalStateException naming the type,
		 * and the adapter providers built later rely on moduleDependency being non-null at this
		 * point.
		 */
		public AccountSecurityComponent build() {
			if (appModule == null) {
				throw new IllegalStateException(ServiceModule3.class
						.getCanonicalName() + " must be set");
			}
			if (moduleDependency == null) {
				throw new IllegalStateException(AppComponent.class
						.getCanonicalName() + " must be set");
			}
			return new AccountSecurityComponent2(this);
		}

		/**
		 * Stores the AppComponent that the adapter providers read as moduleDependency; passing
		 * null throws NullPointerException.
		 */
		public Builder loginComponent(AppComponent loginComponent) {
			this.moduleDependency = dagger.internal.Preconditions.checkNotNull(loginComponent);
			return this;
		}

		public Builder appModule(ServiceModule3 appModule) {
			this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
			return this;
		}
	}
}
