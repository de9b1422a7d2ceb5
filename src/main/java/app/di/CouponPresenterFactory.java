/*
 * Dagger Factory that builds the VerifyPhonePresenter through CouponModule.provideCouponPresenter,
 * fetching the ReloadView and the ExtendedCallback from their providers.
 */
package app.di;

import app.api2.ExtendedCallback;
import app.events.VerifyPhonePresenter;
import app.mvp.view.ReloadView;

import javax.inject.Provider;

public final class CouponPresenterFactory implements dagger.internal.Factory<VerifyPhonePresenter> {
    private final CouponModule module;
    private final Provider<ReloadView> cacheProvider;
    private final Provider<ExtendedCallback> serviceProvider;

    public CouponPresenterFactory(CouponModule module, Provider<ReloadView> cacheProvider, Provider<ExtendedCallback> serviceProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null argument is
        // stored and fails later, as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public VerifyPhonePresenter get() {
        // Nothing is cached here: each call asks both providers again and, because the module
        // method uses new, yields a fresh presenter unless a wrapping provider memoizes it.
        return dagger.internal.Preconditions.checkNotNull(module.provideCouponPresenter(cacheProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<VerifyPhonePresenter> create(CouponModule module, Provider<ReloadView> cacheProvider, Provider<ExtendedCallback> serviceProvider) {
        return new CouponPresenterFactory(module, cacheProvider, serviceProvider);
    }
}
