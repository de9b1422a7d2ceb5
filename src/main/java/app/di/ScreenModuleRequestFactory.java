/*
 * Supplies RandomCouponCallback instances. get() reads ApiRequests2 and a SharedPrefsHelper from
 * two providers and passes them to ScreenModule.provideRequest. Both providers are queried on
 * every call, so a new CouponApi is built each time.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.RandomCouponCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModuleRequestFactory implements Factory<RandomCouponCallback> {
    private final ScreenModule module;

    private final Provider<ApiRequests2> provider;

    /**
     * Provides the SharedPrefsHelper that provideRequest takes as its second argument.
     */
    private final Provider<SharedPrefsHelper> dependencyProvider;

    public ScreenModuleRequestFactory(
            ScreenModule module,
            Provider<ApiRequests2> provider,
            Provider<SharedPrefsHelper> dependencyProvider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public RandomCouponCallback get() {
        // Left-to-right argument evaluation queries the requests provider before the prefs helper
        // provider. A null result raises NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRequest(provider.get(), dependencyProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RandomCouponCallback> create(
            ScreenModule module,
            Provider<ApiRequests2> provider,
            Provider<SharedPrefsHelper> dependencyProvider) {
        return new ScreenModuleRequestFactory(module, provider, dependencyProvider);
    }
}
