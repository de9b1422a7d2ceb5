/*
 * Feeds the AppComponent's ApiRequests2 into ActivityDetailsComponent, where ActivityCallback is
 * built from it; each get() queries the AppComponent again.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ActivityDetailsServiceProvider implements Factory {
    private final AppComponent module;
    final ActivityDetailsComponent component;
    final ActivityDetailsComponent.Builder builder;

    /**
     * The AppComponent reference is taken from the builder once, so this provider keeps using it
     * even if the builder changes afterwards.
     */
    ActivityDetailsServiceProvider(ActivityDetailsComponent component, ActivityDetailsComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.component;
    }

    @Override
    public Object get() {
        return provideService();
    }

    public ApiRequests2 provideService() {
        return Preconditions.checkNotNull(this.module.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
