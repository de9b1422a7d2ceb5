/*
 * Supplies O2OPaySuccessComponent with the AppComponent's Context, the input of its
 * SharedPrefsHelper binding; each get() asks the AppComponent again.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class O2OPaySuccessContextProvider implements Factory {
    private final AppComponent module;
    final O2OPaySuccessComponent component;
    final O2OPaySuccessComponent.Builder builder;

    O2OPaySuccessContextProvider(O2OPaySuccessComponent component, O2OPaySuccessComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.component;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    /**
     * A null Context from the AppComponent fails here with NullPointerException instead of
     * reaching SharedPrefsHelper creation.
     */
    public Context provideContext() {
        return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
}
