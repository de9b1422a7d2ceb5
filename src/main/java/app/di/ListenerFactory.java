/*
 * Dagger factory that gets an InvitationCallback by handing the provided ApiRequests2 to
 * TrackerModule.buildListener. That method returns a new InvitationListApi each call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.InvitationCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class ListenerFactory implements Factory<InvitationCallback> {
    private final TrackerModule module;
    private final Provider<ApiRequests2> requestProvider;

    public ListenerFactory(TrackerModule module, Provider<ApiRequests2> requestProvider) {
        // These checks run only with assertions enabled, so a null can slip through to get().
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    @Override
    public InvitationCallback get() {
        // The request provider is consulted on every call. A null callback throws
        // NullPointerException with this text.
        return Preconditions.checkNotNull(
                module.buildListener(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InvitationCallback> create(TrackerModule module, Provider<ApiRequests2> requestProvider) {
        return new ListenerFactory(module, requestProvider);
    }
}
