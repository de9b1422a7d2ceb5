/*
 * Supplies the app component's ApiRequests2 as a Dagger Factory for MallSearchRecordComponent,
 * where it feeds the cached presenter provider together with the search-history repository. Every
 * get() asks the app component again.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class SearchServiceProvider implements Factory {
    final MallSearchRecordComponent component;

    final MallSearchRecordComponent.MallSearchRecordComponentBuilder builder;

    private final AppComponent appComponent;

    SearchServiceProvider(final MallSearchRecordComponent component, final MallSearchRecordComponent.MallSearchRecordComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    /**
     * Factory is used raw, so get() returns Object and provideService() keeps the typed result.
     */
    @Override
    public Object get() {
        return provideService();
    }

    public ApiRequests2 provideService() {
        return Preconditions.checkNotNull(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
