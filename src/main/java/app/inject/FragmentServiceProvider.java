/*
 * Provides FragmentComponent4 with the AppComponent's ApiRequests2, which is consumed when
 * OToOGoodsCallback is built; nothing is cached here.
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class FragmentServiceProvider implements Factory {
    private final AppComponent module;
    final FragmentComponent4 component;
    final FragmentComponent4.Builder builder;

    /**
     * builder.component is read once here; build() has already refused a null value before
     * initialize creates this provider.
     */
    FragmentServiceProvider(FragmentComponent4 component, FragmentComponent4.Builder builder) {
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
