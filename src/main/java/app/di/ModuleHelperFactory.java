/*
 * Dagger factory that obtains an AreaTagHolder from AccountModule.provideWeChatNotifier, passing
 * the Context read from its provider on each get(). This binding path is separate from
 * ContextHelperFactory, which builds the same type through AccountModule2.createHelper.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import area.store.AreaTagHolder;

import javax.inject.Provider;

public final class ModuleHelperFactory implements Factory<AreaTagHolder> {
    private final AccountModule module;
    private final Provider<Context> contextProvider;

    public ModuleHelperFactory(AccountModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AreaTagHolder get() {
        // A null return from provideWeChatNotifier is converted into a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(
                module.provideWeChatNotifier(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AreaTagHolder> create(AccountModule module, Provider<Context> contextProvider) {
        return new ModuleHelperFactory(module, contextProvider);
    }
}
