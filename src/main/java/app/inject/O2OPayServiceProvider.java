/*
 * Supplies the AppComponent's ApiRequests2 to O2OPayComponent, where OrderPayCallback is built
 * from it.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class O2OPayServiceProvider implements Factory {
    private final AppComponent module;
    final O2OPayComponent component;
    final O2OPayComponent.Builder builder;

    /**
     * Takes the AppComponent from the builder once; build() has already rejected a null one.
     */
    O2OPayServiceProvider(O2OPayComponent component, O2OPayComponent.Builder builder) {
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
