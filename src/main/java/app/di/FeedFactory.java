/*
 * Dagger factory supplying a SimplePayCallback. It passes the provided ApiRequests2 to
 * FeedModule.buildFeed, which returns a new GoodsPayApi on each call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.SimplePayCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class FeedFactory implements Factory<SimplePayCallback> {
    private final FeedModule module;
    private final Provider<ApiRequests2> requestProvider;

    public FeedFactory(FeedModule module, Provider<ApiRequests2> requestProvider) {
        // Assertions are normally disabled, so these checks may not run.
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    @Override
    public SimplePayCallback get() {
        // A null from buildFeed is not passed on; it throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.buildFeed(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimplePayCallback> create(FeedModule module, Provider<ApiRequests2> requestProvider) {
        return new FeedFactory(module, requestProvider);
    }
}
