/*
 * Dagger factory binding ToggleView through SettingsModule2.provideRouter, which builds a
 * BankCardPresenter from an IdentityView and a BankCardCallback. Each get() reads the IdentityView
 * provider, then the BankCardCallback provider, and passes both to the module. It throws
 * NullPointerException if the module returns null and caches nothing between calls.
 */
package app.di;

import app.api2.BankCardCallback;
import app.events.ToggleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.IdentityView;

import javax.inject.Provider;

public final class RouterFactory2 implements Factory<ToggleView> {
    private final SettingsModule2 module;

    private final Provider<IdentityView> provider;
    private final Provider<BankCardCallback> provider2;

    @Override
    public ToggleView get() {
        return provide();
    }

    /**
     * The providers must come in provideRouter's parameter order; null checks run only when
     * assertions are enabled.
     */
    public RouterFactory2(
                                   SettingsModule2 module,
                                   Provider<IdentityView> provider,
                                   Provider<BankCardCallback> provider2) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2 != null;
        this.provider2 = provider2;
    }

    public ToggleView provide() {
        return Preconditions.checkNotNull(module.provideRouter(provider.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ToggleView> create(
            SettingsModule2 module, Provider<IdentityView> provider,
            Provider<BankCardCallback> provider2) {
        return new RouterFactory2(module,provider, provider2);
    }
}
