/*
 * Supplies the app component's Context as a Dagger Factory for PaySuccessFragmentComponent,
 * reading the app component from that component's Builder. Each get() calls provideContext()
 * again.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RefundContextProvider implements Factory {
    final PaySuccessFragmentComponent component;

    final PaySuccessFragmentComponent.Builder builder;

    private final AppComponent appComponent;

    RefundContextProvider(final PaySuccessFragmentComponent component, final PaySuccessFragmentComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Read once at construction, so the builder must already hold its app component when this
        // factory is created.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
}
