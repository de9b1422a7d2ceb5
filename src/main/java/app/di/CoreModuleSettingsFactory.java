/*
 * Supplies AccountView instances by calling AccountModule.provideAccountCache, with no injected
 * dependencies of its own. Whatever that method returns is passed through after a non-null check.
 */
package app.di;

import app.mvp.view.AccountView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModuleSettingsFactory implements Factory<AccountView> {
    private final AccountModule module;

    public CoreModuleSettingsFactory(AccountModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AccountView get() {
        // A null result here raises NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideAccountCache(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountView> create(AccountModule module) {
        return new CoreModuleSettingsFactory(module);
    }
}
