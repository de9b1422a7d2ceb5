/*
 * Supplies PaySuccessFragmentComponent's ApiRequests2 from the AppComponent taken off the builder
 * at construction; get() forwards to provideService() and caches nothing, so each call reaches
 * AppComponent.
 */
package app.inject;

import api.ApiRequests2;

class PaySuccessServiceProvider implements dagger.internal.Factory {
    final PaySuccessFragmentComponent component;
    final PaySuccessFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    PaySuccessServiceProvider(PaySuccessFragmentComponent component, PaySuccessFragmentComponent.Builder builder) {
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
     * A null from AppComponent becomes a NullPointerException carrying the message below.
     */
    public ApiRequests2 provideService(){
        return dagger.internal.Preconditions.checkNotNull(
                appComponent.provideService(),
                "Cannot return null from a non-@Nullable component method");
    }
}
