/*
 * Supplies DistributeFragmentComponent's ApiRequests2 from the AppComponent taken off that
 * component's builder at construction; get() forwards to provideService() and caches nothing.
 */
package app.inject;

import api.ApiRequests2;

class HomeDistributeServiceProvider implements dagger.internal.Factory {
    final DistributeFragmentComponent component;
    final DistributeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    HomeDistributeServiceProvider(DistributeFragmentComponent component, DistributeFragmentComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return

          provideService();

    }
    /**
     * Each call asks AppComponent again; a null result becomes a NullPointerException carrying the
     * message below.
     */
    public ApiRequests2 provideService(){
        return dagger.internal.Preconditions.checkNotNull(
                appComponent.provideService(),
                "Cannot return null from a non-@Nullable component method");
    }
}
