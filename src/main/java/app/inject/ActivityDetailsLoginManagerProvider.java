/*
 * Supplies ActivityDetailsComponent's LoginManager binding, obtained on every get() from the
 * AppComponent's provideUserSession method rather than from any local field.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ActivityDetailsLoginManagerProvider implements Factory {
    private final AppComponent module;
    final ActivityDetailsComponent component;
    final ActivityDetailsComponent.Builder builder;

    ActivityDetailsLoginManagerProvider(ActivityDetailsComponent component, ActivityDetailsComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.component;
    }

    @Override
    public Object get() {
        return provideLoginManager();
    }

    /**
     * Returns the AppComponent's value unchanged; a null from provideUserSession throws
     * NullPointerException with the message below instead of entering the presenter chain.
     */
    public LoginManager provideLoginManager() {
        return Preconditions.checkNotNull(this.module.provideUserSession(), "Cannot return null from a non-@Nullable component method");
    }
}
