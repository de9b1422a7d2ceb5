/*
 * Supplies DistributeFragmentComponent's LoginManager from the AppComponent taken off the builder
 * at construction; get() forwards to provideLoginManager() and caches nothing, so each call
 * reaches AppComponent.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

class DistributeLoginProvider implements dagger.internal.Factory {
    final DistributeFragmentComponent component;
    final DistributeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    DistributeLoginProvider(DistributeFragmentComponent component, DistributeFragmentComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return

          provideLoginManager();

    }
    /**
     * Reads provideUserSession(), typed LoginManager; a null there becomes a NullPointerException
     * with the message below.
     */
    public LoginManager provideLoginManager(){
        return dagger.internal.Preconditions.checkNotNull(
                appComponent.provideUserSession(),
                "Cannot return null from a non-@Nullable component method");
    }
}
