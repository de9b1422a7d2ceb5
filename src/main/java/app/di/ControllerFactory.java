/*
 * Dagger factory binding BankCardCallback via SettingsModule2.provideController, which builds a
 * BankCardApi from an ApiRequests2 and a LoginManager. On each get() both providers are read in
 * that order, since Java evaluates arguments left to right. A null result is turned into a
 * NullPointerException.
 */
package app.di;

import app.api2.BankCardCallback;
import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.ApiRequests2;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<BankCardCallback> {
    private final SettingsModule2 module;
    private final Provider<ApiRequests2> provider;
    private final Provider<LoginManager> provider2;

    @Override
    public BankCardCallback get() {
        return provide();
    }

    /**
     * The null checks here are asserts, active only when assertions are enabled.
     */
    public ControllerFactory(SettingsModule2 module, Provider<ApiRequests2> provider, Provider<LoginManager> provider2) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2 != null;
        this.provider2 = provider2;
    }

    public BankCardCallback provide() {
        return Preconditions.checkNotNull(module.provideController(provider.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BankCardCallback> create(SettingsModule2 module, Provider<ApiRequests2> provider, Provider<LoginManager> provider2) {
        return new ControllerFactory(module,provider,provider2);
    }
}
