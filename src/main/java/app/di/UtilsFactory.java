/*
 * Dagger factory for SharedPrefsHelper bound through HandlerModule.provideUtils, a @SessionScope
 * binding. Each get() passes the Context from its provider to the module, which builds a new
 * helper, and a null result raises NullPointerException. The factory itself holds no helper.
 */
package app.di;

import android.content.Context;

import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsFactory implements Factory<SharedPrefsHelper> {
    private final HandlerModule module;
    private final Provider<Context> provider;

    @Override
    public SharedPrefsHelper get() {
        return provide();
    }

    /**
     * The asserts act only when assertions are enabled.
     */
    public UtilsFactory(HandlerModule module, Provider<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public SharedPrefsHelper provide() {
        return Preconditions.checkNotNull(module.provideUtils(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }



    public static Factory<SharedPrefsHelper> create(HandlerModule module,Provider<Context> provider) {
        return new UtilsFactory(module,provider);
    }
}
