/*
 * Dagger Factory for FreeAmountPresenter that needs only the PlainCallback provider, because the
 * module supplies its own PageView2 field; each get() asks that provider afresh and calls
 * provideLoginPresenter.
 */
package app.di;

import app.api2.PlainCallback;
import app.events.FreeAmountPresenter;

import javax.inject.Provider;

public final class LoginPresenterFactory implements dagger.internal.Factory<FreeAmountPresenter> {
    private final LoginModule module;
    private final Provider<PlainCallback> serviceProvider;

    public LoginPresenterFactory(LoginModule module, Provider<PlainCallback> serviceProvider) {
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public FreeAmountPresenter get() {
        // A null presenter throws NullPointerException here instead of being returned.
        return dagger.internal.Preconditions.checkNotNull(module.provideLoginPresenter(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<FreeAmountPresenter> create(LoginModule module, Provider<PlainCallback> serviceProvider) {
        return new LoginPresenterFactory(module, serviceProvider);
    }
}
