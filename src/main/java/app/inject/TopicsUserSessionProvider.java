package app.inject;

import com.hk.seldeno.login.LoginManager;

import gp.e_2;
import gp.k_2;

/**
 * Gives the topics activity the LoginManager of the app component, fetched again on each get().
 */
class TopicsUserSessionProvider implements e_2 {
    final MallTopicsComponent component;

    final MallTopicsComponent.MallTopicsComponentBuilder builder;

    private final AppComponent appComponent;

    TopicsUserSessionProvider(final MallTopicsComponent component, final MallTopicsComponent.MallTopicsComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideUserSession();
    }

    public LoginManager provideUserSession() {
        // A null LoginManager fails here, at get().
        return k_2.a(appComponent.provideUserSession(), "Cannot return null from a non-@Nullable component method");
    }
}
