/*
 * Dagger factory that returns the ProgressView held by TrackerModule. It has no providers, so each
 * call reads the module's current field.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.ProgressView;

public final class TrackerFactory implements Factory<ProgressView> {
    private final TrackerModule module;

    public TrackerFactory(TrackerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProgressView get() {
        // A null tracker in the module causes NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.getTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProgressView> create(TrackerModule module) {
        return new TrackerFactory(module);
    }
}
