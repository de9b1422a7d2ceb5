/*
 * Dagger factory for ActivityDetailsPresenter backed by AdapterModule.provideRouterAdapter, which
 * builds a GoodsDetailPresenter from the module's ShopCartView, an ActivityCallback and a
 * LoginManager. Each get() reads the callback provider first and the LoginManager provider second,
 * calls the module, and turns a null into NullPointerException. No presenter is kept between
 * calls.
 */
package app.di;

import app.api2.ActivityCallback;
import com.hk.seldeno.login.LoginManager;
import app.events.ActivityDetailsPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterAdapterFactory implements Factory<ActivityDetailsPresenter> {
    private final AdapterModule module;

    private final Provider<ActivityCallback> provider;
    private final Provider<LoginManager> provider2;

    @Override
    public ActivityDetailsPresenter get() {
        return provide();
    }

    /**
     * Argument order follows provideRouterAdapter: the ActivityCallback provider, then the
     * LoginManager provider; the asserts apply only with assertions enabled.
     */
    public RouterAdapterFactory(
                                   AdapterModule module,
                                   Provider<ActivityCallback> provider,
                                   Provider<LoginManager> provider2) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2 != null;
        this.provider2 = provider2;
    }

    public ActivityDetailsPresenter provide() {
        return Preconditions.checkNotNull(module.provideRouterAdapter(provider.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityDetailsPresenter> create(
            AdapterModule module, Provider<ActivityCallback> provider,
            Provider<LoginManager> provider2) {
        return new RouterAdapterFactory(module,provider, provider2);
    }
}
