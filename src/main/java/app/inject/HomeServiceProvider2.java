/*
 * Exposes the app component's ApiRequests2 as a Dagger Factory for MallHomeComponent, where it
 * feeds the presenter chain behind both topics fragments. Each get() re-reads the app component.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class HomeServiceProvider2 implements Factory {
    final MallHomeComponent component;

    final MallHomeComponent.MallHomeComponentBuilder builder;

    private final AppComponent appComponent;

    HomeServiceProvider2(final MallHomeComponent component, final MallHomeComponent.MallHomeComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    /**
     * Factory is implemented raw, so get() returns Object; provideService() carries the
     * ApiRequests2 type.
     */
    @Override
    public Object get() {
        return provideService();
    }

    public ApiRequests2 provideService() {
        return Preconditions.checkNotNull(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
