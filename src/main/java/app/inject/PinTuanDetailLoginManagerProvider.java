/*
 * Supplies PinTuanDetailComponent's LoginManager, which goes straight to the activity injector, by
 * calling the AppComponent's provideUserSession on every get().
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PinTuanDetailLoginManagerProvider implements Factory {
    private final AppComponent module;
    final PinTuanDetailComponent component;
    final PinTuanDetailComponent.Builder builder;

    PinTuanDetailLoginManagerProvider(PinTuanDetailComponent component, PinTuanDetailComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.component;
    }

    @Override
    public Object get() {
        return provideLoginManager();
    }

    /**
     * A null from provideUserSession throws NullPointerException with this message rather than
     * reaching the activity.
     */
    public LoginManager provideLoginManager() {
        return Preconditions.checkNotNull(this.module.provideUserSession(), "Cannot return null from a non-@Nullable component method");
    }
}
