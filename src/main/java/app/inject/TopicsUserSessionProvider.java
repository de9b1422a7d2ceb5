/*
 * Supplies the app component's LoginManager as a Dagger Factory for MallTopicsComponent's activity
 * injector. It is not wrapped in DoubleCheck there, so each get() asks the app component again.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class TopicsUserSessionProvider implements Factory {
    final MallTopicsComponent component;

    final MallTopicsComponent.MallTopicsComponentBuilder builder;

    private final AppComponent appComponent;

    TopicsUserSessionProvider(final MallTopicsComponent component, final MallTopicsComponent.MallTopicsComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    /**
     * Raw Factory: get() returns Object, while provideUserSession() keeps the LoginManager type.
     */
    @Override
    public Object get() {
        return provideUserSession();
    }

    public LoginManager provideUserSession() {
        return Preconditions.checkNotNull(appComponent.provideUserSession(), "Cannot return null from a non-@Nullable component method");
    }
}
