/*
 * Supplies CmbPayCheckCallback instances. get() fetches ApiRequests2 from its provider and hands
 * it to ActivityModule2.provideRequest, which returns a new CmbPaySupportApi on each call.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.CmbPayCheckCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleRequestFactory implements Factory<CmbPayCheckCallback> {
    private final ActivityModule2 module;

    private final Provider<ApiRequests2> provider;

    public ActivityModuleRequestFactory(ActivityModule2 module, Provider<ApiRequests2> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public CmbPayCheckCallback get() {
        // If the module ever returns null, this fails with a NullPointerException carrying this
        // message instead of injecting null.
        return Preconditions.checkNotNull(
                module.provideRequest(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CmbPayCheckCallback> create(
            ActivityModule2 module, Provider<ApiRequests2> provider) {
        return new ActivityModuleRequestFactory(module, provider);
    }
}
