package app.inject;

import android.content.Context;

import gp.e_2;
import gp.k_2;

/**
 * Supplies the Context that the CartBadge factory needs, taken from the app component.
 */
class HomeContextProvider2 implements e_2 {
    final MallHomeComponent component;

    final MallHomeComponent.MallHomeComponentBuilder builder;

    private final AppComponent appComponent;

    HomeContextProvider2(final MallHomeComponent component, final MallHomeComponent.MallHomeComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        // A null Context fails here, the first time the badge is built.
        return k_2.a(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
}
