/*
 * Supplies DistributeFragmentComponent's Android Context from the AppComponent taken off the
 * builder at construction; get() forwards to provideContext() and caches nothing, so each call
 * reaches AppComponent.
 */
package app.inject;

import android.content.Context;

class DistributeContextProvider implements dagger.internal.Factory {
    final DistributeFragmentComponent component;
    final DistributeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    DistributeContextProvider(DistributeFragmentComponent component, DistributeFragmentComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return

          provideContext();

    }
    /**
     * A null Context from AppComponent becomes a NullPointerException carrying the message below.
     */
    public Context provideContext(){
        return dagger.internal.Preconditions.checkNotNull(
                appComponent.provideContext(),
                "Cannot return null from a non-@Nullable component method");
    }
}
