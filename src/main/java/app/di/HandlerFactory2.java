/*
 * Dagger factory for StoreCallback that delegates to HandlerModule.provideHandler, which builds a
 * StoreListPresenter from ApiRequests2, SharedPrefsHelper and AreaDataLoader. On each get() the
 * three providers are read left to right in that order, the module is called with the results, and
 * a null return becomes a NullPointerException. The factory stores no result, so each call reaches
 * the module again.
 */
package app.di;

import app.api2.StoreCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import area.store.AreaDataLoader;
import api.ApiRequests2;

import javax.inject.Provider;

public final class HandlerFactory2 implements Factory<StoreCallback> {
    private final HandlerModule module;

    private final Provider<ApiRequests2> provider;
    private final Provider<SharedPrefsHelper> provider2;
    private final Provider<AreaDataLoader> provider3;

    @Override
    public StoreCallback get() {
        return provide();
    }

    public HandlerFactory2(
                                   HandlerModule module,
                                   Provider<ApiRequests2> provider,
                                   Provider<SharedPrefsHelper> provider2,
                                   Provider<AreaDataLoader> provider3) {
        // These asserts run only when assertions are enabled; without them, a null provider is
        // kept and fails on first use.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2 != null;
        this.provider2 = provider2;
        assert provider3 != null;
        this.provider3 = provider3;
    }

    public StoreCallback provide() {
        return Preconditions.checkNotNull(module.provideHandler(provider.get(), provider2.get(), provider3.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StoreCallback> create(
            HandlerModule module,
            Provider<ApiRequests2> provider, Provider<SharedPrefsHelper> provider2,
            Provider<AreaDataLoader> provider3) {
        return new HandlerFactory2(module,provider,provider2,provider3);
    }
}
