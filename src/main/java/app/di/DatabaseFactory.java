/*
 * Dagger factory that exposes the AddressTextView stored in DatabaseModule. Each get() calls
 * provideDatabase, which returns that stored field, so every call yields the same view; a null
 * view triggers a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.AddressTextView;

public final class DatabaseFactory implements Factory<AddressTextView> {
    private final DatabaseModule module;

    @Override
    public AddressTextView get() {
        return provide();
    }

    public DatabaseFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    public AddressTextView provide() {
        return Preconditions.checkNotNull(module.provideDatabase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressTextView> create(DatabaseModule module) {
        return new DatabaseFactory(module);
    }
}
