/*
 * Dagger Factory for PlainCallback that resolves an ApiRequests2 and a LoginManager from its two
 * providers and passes both to LoginModule.provideLoginService on each get().
 */
package app.di;

import api.ApiRequests2;
import app.api2.PlainCallback;

import com.hk.seldeno.login.LoginManager;

import javax.inject.Provider;

public final class LoginServiceFactory implements dagger.internal.Factory<PlainCallback> {
    private final LoginModule module;
    private final Provider<ApiRequests2> provider;
    private final Provider<LoginManager> loginProvider;

    public LoginServiceFactory(LoginModule module, Provider<ApiRequests2> provider, Provider<LoginManager> loginProvider) {
        // With assertions disabled, a null module or provider is stored as is and fails only when
        // get() runs.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert loginProvider != null;
        this.loginProvider = loginProvider;
    }

    @Override
    public PlainCallback get() {
        // Arguments evaluate left to right, so the ApiRequests2 provider runs before the
        // LoginManager one; a null service is rejected with NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.provideLoginService(provider.get(), loginProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PlainCallback> create(LoginModule module, Provider<ApiRequests2> provider, Provider<LoginManager> loginProvider) {
        return new LoginServiceFactory(module, provider, loginProvider);
    }
}
