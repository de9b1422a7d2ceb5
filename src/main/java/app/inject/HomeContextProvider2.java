/*
 * Exposes the app component's Context as a Dagger Factory for MallHomeComponent, which builds its
 * cached CartBadge provider from it. get() forwards to provideContext() every time, with no
 * caching.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class HomeContextProvider2 implements Factory {
    final MallHomeComponent component;

    final MallHomeComponent.MallHomeComponentBuilder builder;

    private final AppComponent appComponent;

    HomeContextProvider2(final MallHomeComponent component, final MallHomeComponent.MallHomeComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        // Throws NullPointerException with this message if the app component returns null.
        return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
}
