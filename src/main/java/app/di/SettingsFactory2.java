/*
 * Dagger factory that returns the IdentityView stored in SettingsModule2. Each get() calls
 * provideSettings, which returns the field set in the module's constructor, so every call yields
 * that same object; a null view raises NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.IdentityView;

public final class SettingsFactory2 implements Factory<IdentityView> {
    private final SettingsModule2 module;

    @Override
    public IdentityView get() {
        return provide();
    }

    public SettingsFactory2(SettingsModule2 module) {
        assert module != null;
        this.module = module;
    }

    public IdentityView provide() {
        return Preconditions.checkNotNull(module.provideSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IdentityView> create(SettingsModule2 module) {
        return new SettingsFactory2(module);
    }
}
