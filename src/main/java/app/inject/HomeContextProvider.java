/*
 * Supplies HomeFragmentComponent's Android Context from the AppComponent taken off the builder at
 * construction; get() forwards to provideContext() and caches nothing, so each call reaches
 * AppComponent.
 */
package app.inject;

import android.content.Context;

class HomeContextProvider implements dagger.internal.Factory {
    final HomeFragmentComponent component;
    final HomeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    HomeContextProvider(HomeFragmentComponent component, HomeFragmentComponent.Builder builder) {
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
     * A null from AppComponent becomes a NullPointerException carrying the message below.
     */
    public Context provideContext(){
        return dagger.internal.Preconditions.checkNotNull(
                appComponent.provideContext(),
                "Cannot return null from a non-@Nullable component method");
    }
}
