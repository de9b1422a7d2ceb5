/*
 * Dagger Factory for LoadCallback that feeds the ApiRequests2 from its provider into
 * provideInvoiceService on every get().
 */
package app.di;

import api.ApiRequests2;
import app.api2.LoadCallback;

import javax.inject.Provider;

public final class InvoiceServiceFactory implements dagger.internal.Factory<LoadCallback> {
    private final InvoiceModule module;
    private final Provider<ApiRequests2> provider;

    public InvoiceServiceFactory(InvoiceModule module, Provider<ApiRequests2> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public LoadCallback get() {
        // The call is virtual, so the InvoiceModule subclass actually passed in decides the
        // concrete LoadCallback; a null result throws NullPointerException with the message shown.
        return dagger.internal.Preconditions.checkNotNull(module.provideInvoiceService(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<LoadCallback> create(InvoiceModule module, Provider<ApiRequests2> provider) {
        return new InvoiceServiceFactory(module, provider);
    }
}
