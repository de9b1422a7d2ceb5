/*
 * Dagger factory for the AccountBindingCallback binding. It holds seven inputs: the AccountModule
 * and six providers for ApiRequests2, IWXAPI, EventBus, AreaTagHolder, LoginManager and
 * HuanXinManager. Each get() calls every provider once, passes the results to
 * AccountModule.provideAccountService, then rejects a null result. Nothing is stored between
 * calls. Whether repeated calls share the same inputs depends on how those six providers are
 * scoped in the component.
 */
package app.di;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import area.store.AreaTagHolder;
import app.api2.AccountBindingCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<AccountBindingCallback> {
    private final AccountModule module;
    private final Provider<ApiRequests2> requestProvider;
    /**
     * Supplies the IWXAPI handle. Which binding backs it is decided by the component, not by this
     * class.
     */
    private final Provider<IWXAPI> apiProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<AreaTagHolder> helperProvider;
    private final Provider<LoginManager> loginProvider;
    private final Provider<HuanXinManager> utilsProvider;

    public ServiceFactory(AccountModule module,
                          Provider<ApiRequests2> requestProvider,
                          Provider<IWXAPI> apiProvider,
                          Provider<EventBus> busProvider,
                          Provider<AreaTagHolder> helperProvider,
                          Provider<LoginManager> loginProvider,
                          Provider<HuanXinManager> utilsProvider) {
        // The JVM disables assertions by default, so these checks are skipped in normal runs. A
        // null provider then surfaces only when get() calls it.
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert loginProvider != null;
        this.loginProvider = loginProvider;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public AccountBindingCallback get() {
        // Arguments go in the order requests, api, bus, helper, login, utils, which must match
        // provideAccountService's parameter list. AccountModule2.createService takes a similar set
        // in a different order, so argument lists cannot be copied between the two.
        return Preconditions.checkNotNull(
                module.provideAccountService(requestProvider.get(),
                                             apiProvider.get(),
                                             busProvider.get(),
                                             helperProvider.get(),
                                             loginProvider.get(),
                                             utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountBindingCallback> create(AccountModule module,
                                                         Provider<ApiRequests2> requestProvider,
                                                         Provider<IWXAPI> apiProvider,
                                                         Provider<EventBus> busProvider,
                                                         Provider<AreaTagHolder> helperProvider,
                                                         Provider<LoginManager> loginProvider,
                                                         Provider<HuanXinManager> utilsProvider) {
        // Static entry point taking the same seven arguments in the same order as the constructor.
        return new ServiceFactory(module, requestProvider, apiProvider, busProvider,
                                  helperProvider, loginProvider, utilsProvider);
    }
}
