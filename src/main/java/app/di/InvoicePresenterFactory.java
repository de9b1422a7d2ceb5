/*
 * Dagger Factory that builds the BindPhonePresenter through InvoiceModule.provideInvoicePresenter,
 * fetching the ExpandableView and the LoadCallback from their providers.
 */
package app.di;

import app.api2.LoadCallback;
import app.events.BindPhonePresenter;
import app.mvp.view.ExpandableView;

import javax.inject.Provider;

public final class InvoicePresenterFactory implements dagger.internal.Factory<BindPhonePresenter> {
    private final InvoiceModule module;
    private final Provider<ExpandableView> cacheProvider;
    private final Provider<LoadCallback> serviceProvider;

    public InvoicePresenterFactory(InvoiceModule module, Provider<ExpandableView> cacheProvider, Provider<LoadCallback> serviceProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null argument is
        // stored and surfaces later as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BindPhonePresenter get() {
        // Each call asks both providers again and, since the module method uses new, yields a
        // fresh presenter unless a wrapping provider memoizes it.
        return dagger.internal.Preconditions.checkNotNull(module.provideInvoicePresenter(cacheProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BindPhonePresenter> create(InvoiceModule module, Provider<ExpandableView> cacheProvider, Provider<LoadCallback> serviceProvider) {
        return new InvoicePresenterFactory(module, cacheProvider, serviceProvider);
    }
}
