/*
 * Supplies the app component's ApiRequests2 as a Dagger Factory for GoodsFragmentComponent, where
 * it feeds the cached repository provider. This class caches nothing, so each get() calls the app
 * component again.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class GoodsServiceProvider implements Factory {
    final GoodsFragmentComponent component;

    final GoodsFragmentComponent.GoodsFragmentComponentBuilder builder;

    private final AppComponent appComponent;

    GoodsServiceProvider(final GoodsFragmentComponent component, final GoodsFragmentComponent.GoodsFragmentComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // Read once at construction, so a later setAppComponent on the same builder does not reach
        // this factory.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideService();
    }

    public ApiRequests2 provideService() {
        return Preconditions.checkNotNull(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
