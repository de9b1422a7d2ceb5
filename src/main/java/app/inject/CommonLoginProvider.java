package app.inject;

import com.hk.seldeno.login.LoginManager;

/**
 * Supplies LoginManager through AppComponent.provideUserSession().
 */
class CommonLoginProvider implements gp.e_2 {
    final CommonFragmentComponent component;
    final CommonFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    CommonLoginProvider(CommonFragmentComponent component, CommonFragmentComponent.Builder builder) {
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
    public LoginManager provideLoginManager(){
        return gp.k_2.a(
                appComponent.provideUserSession(),
                "Cannot return null from a non-@Nullable component method");
    }
}
