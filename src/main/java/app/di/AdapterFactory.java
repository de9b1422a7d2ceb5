/*
 * Dagger factory that supplies ActivityCallback by delegating to AdapterModule.provideAdapter.
 * Each get() pulls a value from each of the three providers in ApiRequests2, SharedPrefsHelper,
 * CartDao order and passes them to the module. It rejects a null result and keeps no instance
 * between calls.
 */
package app.di;

import app.api2.ActivityCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import shop.data.CartDao;
import api.ApiRequests2;

import javax.inject.Provider;

public final class AdapterFactory implements Factory<ActivityCallback> {
    private final AdapterModule module;

    private final Provider<ApiRequests2> provider;
    private final Provider<SharedPrefsHelper> provider2;
    private final Provider<CartDao> provider3;

    @Override
    public ActivityCallback get() {
        return provide();
    }

    public AdapterFactory(
                                   AdapterModule module,
                                   Provider<ApiRequests2> provider,
                                   Provider<SharedPrefsHelper> provider2,
                                   Provider<CartDao> provider3) {
        // These asserts run only when assertions are enabled; with them off, a null argument is
        // stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2 != null;
        this.provider2 = provider2;
        assert provider3 != null;
        this.provider3 = provider3;
    }

    public ActivityCallback provide() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(module.provideAdapter(provider.get(), provider2.get(), provider3.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityCallback> create(
            AdapterModule module,
            Provider<ApiRequests2> provider, Provider<SharedPrefsHelper> provider2,
            Provider<CartDao> provider3) {
        return new AdapterFactory(module,provider,provider2,provider3);
    }
}
