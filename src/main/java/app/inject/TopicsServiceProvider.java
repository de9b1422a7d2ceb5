/*
 * Supplies the app component's ApiRequests2 as a Dagger Factory for MallTopicsComponent, which
 * creates the cached presenter provider for the detail fragment from it. No instance is cached
 * here.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class TopicsServiceProvider implements Factory {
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
        // A null from the app component fails as a NullPointerException with this message.
        return Preconditions.checkNotNull(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
