/*
 * Supplies CouponView instances. get() takes the MallOrderDetailView and a MallPayCallback from
 * two providers and passes them to ServiceModule.provideClient. Each call queries both providers
 * again and yields a new CheckoutPresenter.
 */
package app.di;

import javax.inject.Provider;

import app.api2.MallPayCallback;
import app.events.CouponView;
import app.mvp.view.MallOrderDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModuleClientFactory implements Factory<CouponView> {
    private final ServiceModule module;

    private final Provider<MallOrderDetailView> provider;

    private final Provider<MallPayCallback> dependencyProvider;

    public ServiceModuleClientFactory(
            ServiceModule module,
            Provider<MallOrderDetailView> provider,
            Provider<MallPayCallback> dependencyProvider) {
        // Assertions guard construction only when enabled at runtime. Otherwise a null provider
        // fails later, inside get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public CouponView get() {
        // The view provider is queried first, then the payment callback provider. A null presenter
        // raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideClient(provider.get(), dependencyProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CouponView> create(
            ServiceModule module,
            Provider<MallOrderDetailView> provider,
            Provider<MallPayCallback> dependencyProvider) {
        return new ServiceModuleClientFactory(module, provider, dependencyProvider);
    }
}
