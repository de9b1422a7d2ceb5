/*
 * Dagger factory for SharedPrefsHelper through ViewModule.provideUtils: get() forwards to
 * provide(), which passes the Context from its provider to the module, where a new helper is
 * built. A null result is rejected with NullPointerException, and nothing is cached in this class.
 */
package app.di;

import android.content.Context;

import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewUtilsFactory implements Factory<SharedPrefsHelper> {
    private final ViewModule module;
    private final Provider<Context> provider;

    @Override
    public SharedPrefsHelper get() {
        return provide();
    }

    /**
     * Null arguments are caught only when assertions are enabled.
     */
    public ViewUtilsFactory(ViewModule module, Provider<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public SharedPrefsHelper provide() {
        return Preconditions.checkNotNull(module.provideUtils(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }



    public static Factory<SharedPrefsHelper> create(ViewModule module, Provider<Context> provider) {
        return new ViewUtilsFactory(module,provider);
    }
}
