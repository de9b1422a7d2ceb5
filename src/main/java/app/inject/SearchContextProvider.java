/*
 * Supplies the app component's Context as a Dagger Factory for MallSearchRecordComponent, which
 * builds its cached SearchHistoryDao provider from it. Each get() asks the app component again.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class SearchContextProvider implements Factory {
    final MallSearchRecordComponent component;

    final MallSearchRecordComponent.MallSearchRecordComponentBuilder builder;

    private final AppComponent appComponent;

    SearchContextProvider(final MallSearchRecordComponent component, final MallSearchRecordComponent.MallSearchRecordComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // Copied out of the builder once, so changing the builder's app component afterwards does
        // not affect this factory.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
}
