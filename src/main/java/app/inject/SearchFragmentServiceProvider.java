package app.inject;

import api.ApiRequests2;

import gp.e_2;
import gp.k_2;

/**
 * Gives the search result graph the ApiRequests2 of the app component, fetched again on every
 * get().
 */
class SearchFragmentServiceProvider implements e_2 {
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
        // A null service from the app component fails here, at get().
        return k_2.a(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
