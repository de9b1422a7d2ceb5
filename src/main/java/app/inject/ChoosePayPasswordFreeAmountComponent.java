/*
 * Declares a component marked ApplicationScope, built from LoginModule on top of AppComponent,
 * whose single method injects a ChoosePayPasswordFreeAmountActivity.
 */
package app.inject;

import app.di.LoginModule;
import com.hk.seldeno.ui.activity.ChoosePayPasswordFreeAmountActivity;
import di.scopes.ApplicationScope;

@ApplicationScope
@dagger.Component(
    modules = LoginModule.class,
    dependencies = AppComponent.class
)
public interface ChoosePayPasswordFreeAmountComponent {
  void injectActivity(ChoosePayPasswordFreeAmountActivity activity);
}
