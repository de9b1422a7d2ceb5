/*
 * Gives O2OCartListComponent the AppComponent's ApiRequests2, the root of its CartGoodsRequest
 * binding; each get() asks the AppComponent again.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class O2OCartListServiceProvider implements Factory {
    private final AppComponent module;
    final O2OCartListComponent component;
    final O2OCartListComponent.Builder builder;

    O2OCartListServiceProvider(O2OCartListComponent component, O2OCartListComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.component;
    }

    @Override
    public Object get() {
        return provideService();
    }

    /**
     * A null ApiRequests2 from the AppComponent raises NullPointerException with this message
     * instead of being passed on.
     */
    public ApiRequests2 provideService() {
        return Preconditions.checkNotNull(this.module.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}
