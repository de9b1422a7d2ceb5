/*
 * Declares an ApplicationScope component that injects YCPaymentActivity from IdentityModule and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.IdentityModule;
import com.hk.seldeno.ui.activity.YCPaymentActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {IdentityModule.class},dependencies = {AppComponent.class})
public interface YCPaymentActivityInjector {
    void inject(YCPaymentActivity activity);
}
