/*
 * Dagger factory that returns the SuccessView stored in SettingsModule. With no providers
 * involved, it hands back the same object on every call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.SuccessView;

public final class SettingsFactory implements Factory<SuccessView> {
    private final SettingsModule module;

    public SettingsFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SuccessView get() {
        // A null view in the module makes this throw NullPointerException rather than return null.
        return Preconditions.checkNotNull(
                module.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SuccessView> create(SettingsModule module) {
        return new SettingsFactory(module);
    }
}
