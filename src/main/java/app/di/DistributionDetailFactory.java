/*
 * Dagger factory for DistributionDetailPresenter. On each get() it takes a
 * DistributionDetailCallback from its provider and passes it to ImageModule.providePresenter,
 * returning the result only if it is non-null and throwing NullPointerException otherwise. It
 * holds the module and provider for its whole life and caches no presenter.
 */
package app.di;

import app.api2.DistributionDetailCallback;
import app.shop.DistributionDetailPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DistributionDetailFactory implements Factory<DistributionDetailPresenter> {
    private final ImageModule module;
    private final Provider<DistributionDetailCallback> provider;

    @Override
    public DistributionDetailPresenter get() {
        return provide();
    }

    /**
     * The asserts reject null arguments only when assertions are enabled at run time.
     */
    public DistributionDetailFactory(ImageModule module,
                                   Provider<DistributionDetailCallback> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public DistributionDetailPresenter provide() {
        return Preconditions.checkNotNull(module.providePresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DistributionDetailPresenter> create(ImageModule module,
                                                           Provider<DistributionDetailCallback> provider) {
        return new DistributionDetailFactory(module,provider);
    }
}
