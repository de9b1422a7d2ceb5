/*
 * Dagger Factory for ExtendedCallback that passes the ApiRequests2 from its provider into
 * CouponModule.provideCouponService on each get() and rejects a null result with
 * NullPointerException.
 */
package app.di;

import api.ApiRequests2;
import app.api2.ExtendedCallback;

import javax.inject.Provider;

public final class CouponServiceFactory implements dagger.internal.Factory<ExtendedCallback> {
    private final CouponModule module;
    private final Provider<ApiRequests2> provider;

    public CouponServiceFactory(CouponModule module, Provider<ApiRequests2> provider) {
        // With assertions off, a null module or provider is kept and only fails once get() runs.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ExtendedCallback get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideCouponService(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ExtendedCallback> create(CouponModule module, Provider<ApiRequests2> provider) {
        return new CouponServiceFactory(module, provider);
    }
}
