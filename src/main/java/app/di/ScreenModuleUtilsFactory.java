/*
 * Supplies SharedPrefsHelper instances for ScreenModule. get() takes a Context from its provider
 * and calls provideUtils, which wraps that context in a new helper on each call.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import com.hk.seldeno.utils.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModuleUtilsFactory implements Factory<SharedPrefsHelper> {
    private final ScreenModule module;

    private final Provider<Context> provider;

    public ScreenModuleUtilsFactory(ScreenModule module, Provider<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SharedPrefsHelper get() {
        // A null helper raises NullPointerException with this message rather than being passed on.
        return Preconditions.checkNotNull(
                module.provideUtils(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPrefsHelper> create(ScreenModule module, Provider<Context> provider) {
        return new ScreenModuleUtilsFactory(module, provider);
    }
}
