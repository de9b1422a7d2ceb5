/*
 * Supplies the app component's Context as a Dagger Factory for MallTopicsComponent, which builds
 * its cached CartBadge provider from it. get() forwards to provideContext() each time.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class TopicsContextProvider implements Factory {
    final MallTopicsComponent component;

    final MallTopicsComponent.MallTopicsComponentBuilder builder;

    private final AppComponent appComponent;

    TopicsContextProvider(final MallTopicsComponent component, final MallTopicsComponent.MallTopicsComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        // Throws NullPointerException with this message when the app component returns null.
        return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
}
