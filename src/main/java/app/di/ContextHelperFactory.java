/*
 * Dagger factory that yields an AreaTagHolder. It passes the Context from its provider to
 * AccountModule2.createHelper, which constructs a new AreaTagHolder around that Context each time
 * get() is called.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import area.store.AreaTagHolder;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<AreaTagHolder> {
    private final AccountModule2 module;
    private final Provider<Context> contextProvider;

    public ContextHelperFactory(AccountModule2 module, Provider<Context> contextProvider) {
        // Only effective with assertions enabled; otherwise a null is stored unchecked.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AreaTagHolder get() {
        // Preconditions.checkNotNull turns a null from createHelper into a NullPointerException
        // with the message below instead of returning it.
        return Preconditions.checkNotNull(
                module.createHelper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AreaTagHolder> create(AccountModule2 module,
                                                Provider<Context> contextProvider) {
        return new ContextHelperFactory(module, contextProvider);
    }
}
