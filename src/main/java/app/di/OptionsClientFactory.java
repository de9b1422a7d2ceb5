/*
 * Dagger factory supplying an EvaluateListCallback. It passes the provided ApiRequests2 to
 * OptionsModule.buildClient, which wraps it in a new EvaluateListApi on every call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.EvaluateListCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class OptionsClientFactory implements Factory<EvaluateListCallback> {
    private final OptionsModule module;
    private final Provider<ApiRequests2> requestProvider;

    public OptionsClientFactory(OptionsModule module, Provider<ApiRequests2> requestProvider) {
        // Without assertions enabled these lines only assign, and a null provider fails later in
        // get().
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    @Override
    public EvaluateListCallback get() {
        // A null from buildClient is reported as NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.buildClient(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluateListCallback> create(OptionsModule module,
            Provider<ApiRequests2> requestProvider) {
        return new OptionsClientFactory(module, requestProvider);
    }
}
