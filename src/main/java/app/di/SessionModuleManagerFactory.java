/*
 * Supplies ImageView2 instances. get() takes the TextView2 and a SharePostCallback from two
 * providers and passes them to SessionModule.provideManager. Both providers are queried on each
 * call, and each call returns a new RefundReasonPresenter.
 */
package app.di;

import javax.inject.Provider;

import app.api2.SharePostCallback;
import app.events.ImageView2;
import app.mvp.view.TextView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModuleManagerFactory implements Factory<ImageView2> {
    private final SessionModule module;

    private final Provider<TextView2> provider;

    private final Provider<SharePostCallback> dependencyProvider;

    public SessionModuleManagerFactory(
            SessionModule module,
            Provider<TextView2> provider,
            Provider<SharePostCallback> dependencyProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider fails later, in
        // get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ImageView2 get() {
        // The view provider is queried before the callback provider. A null presenter raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideManager(provider.get(), dependencyProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageView2> create(
            SessionModule module,
            Provider<TextView2> provider,
            Provider<SharePostCallback> dependencyProvider) {
        return new SessionModuleManagerFactory(module, provider, dependencyProvider);
    }
}
