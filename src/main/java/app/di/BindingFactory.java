/*
 * Dagger factory that produces an InviterPresenter on demand. It pulls a ProgressView and an
 * InvitationCallback from their providers and passes both to TrackerModule.createBinding. get()
 * caches nothing itself: each call asks both providers again. Because createBinding constructs a
 * new InvitationListPresenter, each call yields a fresh object unless the component wraps this
 * factory in a scoping provider.
 */
package app.di;

import app.events.InviterPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.InvitationCallback;
import app.mvp.view.ProgressView;

import javax.inject.Provider;

public final class BindingFactory implements Factory<InviterPresenter> {
    private final TrackerModule module;
    private final Provider<ProgressView> trackerProvider;
    private final Provider<InvitationCallback> listenerProvider;

    public BindingFactory(
            TrackerModule module,
            Provider<ProgressView> trackerProvider,
            Provider<InvitationCallback> listenerProvider) {
        // Java skips assert statements unless assertions are enabled at run time. A null argument
        // would then be stored here and fail only when get() uses it.
        assert module != null;
        this.module = module;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public InviterPresenter get() {
        // Tracker is read before listener, matching createBinding's parameters. A null from the
        // module becomes a NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(
                module.createBinding(trackerProvider.get(), listenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InviterPresenter> create(
            TrackerModule module,
            Provider<ProgressView> trackerProvider,
            Provider<InvitationCallback> listenerProvider) {
        return new BindingFactory(module, trackerProvider, listenerProvider);
    }
}
