package app.inject;

import com.hk.seldeno.login.LoginManager;

/**
 * Supplies LoginManager through AppComponent.provideUserSession().
 */
class DistributeLoginProvider implements gp.e_2 {
    final DistributeFragmentComponent component;
    final DistributeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    DistributeLoginProvider(DistributeFragmentComponent component, DistributeFragmentComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Captured at construction, so setDependencies must already have been called.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return

          provideLoginManager();

    }
    /**
     * The method name differs from the AppComponent method it calls, provideUserSession.
     */
    public LoginManager provideLoginManager(){
        return gp.k_2.a(
                appComponent.provideUserSession(),
                "Cannot return null from a non-@Nullable component method");
    }
}
