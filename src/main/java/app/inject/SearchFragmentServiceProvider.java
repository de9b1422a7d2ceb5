/*
 * Supplies the app component's ApiRequests2 as a Dagger Factory for SearchFragmentComponent, which
 * creates its cached repository provider from it. No caching happens in this class.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class SearchFragmentServiceProvider implements Factory {
    final SearchFragmentComponent component;

    final SearchFragmentComponent.SearchFragmentComponentBuilder builder;

    private final AppComponent appComponent;

    SearchFragmentServiceProvider(final SearchFragmentComponent component, final SearchFragmentComponent.SearchFragmentComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideService();
    }

    public ApiRequests2 provideService() {
        // A null from the app component becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
