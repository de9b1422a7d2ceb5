package app.inject;

import api.ApiRequests2;

/**
 * Supplies ApiRequests2 from the AppComponent held by the builder.
 */
class HomeDistributeServiceProvider implements gp.e_2 {
    final DistributeFragmentComponent component;
    final DistributeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    HomeDistributeServiceProvider(DistributeFragmentComponent component, DistributeFragmentComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Read once here, so the builder must already have its dependencies set; build() checks
        // this before any provider is created.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return

          provideService();

    }
    /**
     * A null from provideService() is passed on together with the message below.
     */
    public ApiRequests2 provideService(){
        return gp.k_2.a(
                appComponent.provideService(),
                "Cannot return null from a non-@Nullable component method");
    }
}
