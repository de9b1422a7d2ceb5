/*
 * Supplies the app component's LoginManager as a Dagger Factory for MineMallComponent's fragment
 * injector. Unlike the module-backed providers there, it is not wrapped in DoubleCheck, so each
 * get() asks the app component again.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class MineMallUserSessionProvider implements Factory {
    final MineMallComponent component;

    final MineMallComponent.MineMallComponentBuilder builder;

    private final AppComponent appComponent;

    MineMallUserSessionProvider(final MineMallComponent component, final MineMallComponent.MineMallComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    /**
     * Raw Factory: get() returns Object, and the LoginManager type comes from
     * provideUserSession().
     */
    @Override
    public Object get() {
        return provideUserSession();
    }

    public LoginManager provideUserSession() {
        return Preconditions.checkNotNull(appComponent.provideUserSession(), "Cannot return null from a non-@Nullable component method");
    }
}
