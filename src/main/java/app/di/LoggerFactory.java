/*
 * Dagger factory for AreaDataLoader: each get() passes the Context from its provider to
 * HandlerModule.provideLogger, which constructs a new AreaDataLoader. A null return throws
 * NullPointerException.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import area.store.AreaDataLoader;

import javax.inject.Provider;

public final class LoggerFactory implements Factory<AreaDataLoader> {
    private final HandlerModule module;
    private final Provider<Context> provider;

    @Override
    public AreaDataLoader get() {
        return provide();
    }

    /**
     * The module and provider must be non-null; the asserts enforce that only when assertions are
     * on.
     */
    public LoggerFactory(HandlerModule module, Provider<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public AreaDataLoader provide() {
        return Preconditions.checkNotNull(module.provideLogger(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }



    public static Factory<AreaDataLoader> create(HandlerModule module,Provider<Context> provider) {
        return new LoggerFactory(module,provider);
    }
}
