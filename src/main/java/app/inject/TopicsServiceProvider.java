package app.inject;

import api.ApiRequests2;

import gp.e_2;
import gp.k_2;

/**
 * Gives the topics fragment chain the ApiRequests2 of the app component.
 */
class TopicsServiceProvider implements e_2 {
    final MallTopicsComponent component;

    final MallTopicsComponent.MallTopicsComponentBuilder builder;

    private final AppComponent appComponent;

    TopicsServiceProvider(final MallTopicsComponent component, final MallTopicsComponent.MallTopicsComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideService();
    }

    public ApiRequests2 provideService() {
        // A null service fails here, at get().
        return k_2.a(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
