/*
 * Builds everything LoginActivity needs from an AccountModule2 and the AppComponent. The Context
 * backs an AreaTagHolder and an IWXAPI, which join ApiRequests2, LoginManager, HuanXinManager and
 * EventBus in the LocationCallback factory. That callback, an OrderActionView and the LoginManager
 * then make the presenter, typed LocationView. Use builder(), set both inputs, call build(), then
 * inject. DoubleCheck-wrapped bindings are made once per component.
 */
package app.inject;

import android.content.Context;

import app.di.AccountModule2;
import app.di.ContextHelperFactory;
import app.di.WxApiFactory;
import app.di.LoginRepositoryFactory;
import app.di.UserSessionFactory;
import app.di.SettingsStoreFactory;
import app.api2.LocationCallback;
import app.mvp.view.OrderActionView;
import app.events.LocationView;
import api.ApiRequests2;
import area.store.AreaTagHolder;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.LoginActivityMembersInjector;
import com.hk.seldeno.utils.HuanXinManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginComponent implements LoginActivityInjector {
    private Provider<OrderActionView> locationViewProvider;
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<Context> contextProvider;
    private Provider<AreaTagHolder> areaTagHolderProvider;
    private Provider<IWXAPI> wxApiProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<HuanXinManager> huanXinManagerProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<LocationCallback> locationCallbackProvider;
    private Provider<LocationView> loginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private LoginComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider must be assigned before a later line passes it, since the factory receives
     * the field's value at that moment. The order below satisfies this for each of them.
     */
    private void initialize(Builder builder) {
        locationViewProvider = DoubleCheck.provider(SettingsStoreFactory.create(builder.accountModule));
        apiRequestsProvider = new LoginApiProvider(this, builder);
        contextProvider = new LoginContextProvider(this, builder);
        // The AreaTagHolder and IWXAPI are each made once per component from the AppComponent's
        // Context.
        areaTagHolderProvider = DoubleCheck.provider(ContextHelperFactory.create(builder.accountModule, contextProvider));
        wxApiProvider = DoubleCheck.provider(WxApiFactory.create(builder.accountModule, contextProvider));
        // These three adapters are not cached here, so each get() goes back to the AppComponent.
        loginManagerProvider = new LoginAccountProvider(this, builder);
        huanXinManagerProvider = new LoginUtilsProvider(this, builder);
        eventBusProvider = new LoginEventBusProvider(this, builder);
        locationCallbackProvider = DoubleCheck.provider(LoginRepositoryFactory.create(builder.accountModule, apiRequestsProvider, areaTagHolderProvider, wxApiProvider, loginManagerProvider, huanXinManagerProvider, eventBusProvider));
        loginPresenterProvider = DoubleCheck.provider(UserSessionFactory.create(builder.accountModule, locationViewProvider, locationCallbackProvider, loginManagerProvider));
        // Receives the same DoubleCheck-wrapped AreaTagHolder provider that the callback factory
        // got, so both resolve to one instance per component.
        loginActivityMembersInjector = LoginActivityMembersInjector.create(loginPresenterProvider, eventBusProvider, areaTagHolderProvider);
    }

    /**
     * Repeated calls on one component reuse the presenter and the AreaTagHolder.
     */
    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first unset input, checking AccountModule2
         * before AppComponent.
         */
        public LoginActivityInjector build() {
            if (accountModule == null) {
                throw new IllegalStateException(AccountModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LoginComponent(this);
        }

        private AccountModule2 accountModule;

        /**
         * A null argument throws NullPointerException right away, so build() can only fail for a
         * missing call.
         */
        public Builder accountModule(AccountModule2 accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        /**
         * The five provider adapters for this component read this field directly.
         */
        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
