/*
 * Wires AccountManageActivity's dependencies from one AccountModule and one AppComponent. A caller
 * gets a Builder through builder(), sets both parts, and build() hands the builder to the private
 * constructor, where initialize() assigns every provider field once. Values that AppComponent
 * already holds arrive through small factory objects. Values that the module creates are wrapped
 * in DoubleCheck, so each is built at most once per component instance. inject() then passes the
 * activity to a members injector built from four of these providers.
 */
package app.inject;

import android.content.Context;

import app.api2.AccountBindingCallback;
import app.di.AccountModule;
import app.di.CoreModuleSettingsFactory;
import app.di.ModuleHelperFactory;
import app.di.ModuleRepositoryFactory;
import app.di.WxApiFactory2;
import app.events.PayView;
import app.mvp.view.AccountView;
import api.ApiRequests2;
import area.store.AreaTagHolder;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.AccountManageActivity;
import com.hk.seldeno.ui.activity.AccountManageActivityInjector;
import com.hk.seldeno.utils.HuanXinManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 生成注解描述的注入类
 */
public final class AccountManageActivityComponent implements AccountManageComponent {
    private Provider<HuanXinManager> utilsProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<ApiRequests2> repositoryServiceProvider;
    private Provider<AccountBindingCallback> preferencesProvider;
    private Provider<PayView> dataStoreProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<AccountView> sessionProvider;
    private Provider<Context> contextProvider;
    private Provider<IWXAPI> wxApiProvider;
    private Provider<AreaTagHolder> cacheManagerProvider;
    private MembersInjector<AccountManageActivity> accountManageActivityInjector;

    private AccountManageActivityComponent(Builder builder) {
        // Runs only when assertions are enabled; build() is the only caller and always passes
        // itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters because later lines read fields set by earlier ones; moving
     * a line below its first use would pass a null provider. For example, contextProvider must
     * exist before wxApiProvider and cacheManagerProvider are built.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck keeps the first value, so every later get() on this component returns the
        // same AccountView.
        this.sessionProvider = DoubleCheck.provider(CoreModuleSettingsFactory.create(builder.module));
        // The five factory providers are not cached; each get() asks AppComponent again.
        this.repositoryServiceProvider = new RepositoryServiceFactory(this, builder);
        this.contextProvider = new ContextFactory(this, builder);
        this.wxApiProvider =
                DoubleCheck.provider(WxApiFactory2.create(builder.module, contextProvider));
        this.eventBusProvider = new EventBusFactory(this, builder);
        this.cacheManagerProvider =
                DoubleCheck.provider(ModuleHelperFactory.create(builder.module, contextProvider));
        this.loginManagerProvider = new LoginManagerFactory(this, builder);
        this.utilsProvider = new UtilsFactory(this, builder);
        // This provider depends on six others, so it can only be built after all of them are
        // assigned above.
        this.preferencesProvider =
                DoubleCheck.provider(
                        app.di.ServiceFactory.create(
                                builder.module,
                                repositoryServiceProvider,
                                wxApiProvider,
                                eventBusProvider,
                                cacheManagerProvider,
                                loginManagerProvider,
                                utilsProvider));
        this.dataStoreProvider =
                DoubleCheck.provider(
                        ModuleRepositoryFactory.create(
                                builder.module, sessionProvider, preferencesProvider));
        this.accountManageActivityInjector =
                AccountManageActivityInjector.create(
                        dataStoreProvider, eventBusProvider, loginManagerProvider, wxApiProvider);
    }

    @Override
    public void inject(AccountManageActivity activity) {
        // Every activity injected through one component shares the DoubleCheck-cached values.
        accountManageActivityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AccountModule module;
        AppComponent dependencies;

        private Builder() {
        }

        /**
         * Both checks run before construction because initialize() and the factory constructors
         * read module and dependencies directly. A missing part fails here with
         * IllegalStateException naming its type.
         */
        public AccountManageComponent build() {
            if (module == null) {
                throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
            }
            if (dependencies == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AccountManageActivityComponent(this);
        }

        public Builder setModule(AccountModule module) {
            // A null module fails at once with NullPointerException instead of waiting for
            // build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependencies(app.inject.AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
