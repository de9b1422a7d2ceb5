/*
 * Hands ActivityDetailsComponent the AppComponent's Context, calling the AppComponent on each
 * get() without caching.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ActivityDetailsContextProvider implements Factory {
    private final AppComponent module;
    final ActivityDetailsComponent component;
    final ActivityDetailsComponent.Builder builder;

    /**
     * Copies builder.component once at construction. initialize runs only after build() has
     * rejected a null one, and later changes to the builder do not reach this instance.
     */
    ActivityDetailsContextProvider(ActivityDetailsComponent component, ActivityDetailsComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.component;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
}
