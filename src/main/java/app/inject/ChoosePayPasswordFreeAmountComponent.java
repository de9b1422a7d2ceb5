package app.inject;

import app.di.LoginModule;
import com.hk.seldeno.ui.activity.ChoosePayPasswordFreeAmountActivity;
import di.scopes.ApplicationScope;

/**
 * Component declaration for ChoosePayPasswordFreeAmountActivity, tied to LoginModule and
 * AppComponent.
 */
@ApplicationScope
@go.b_2(
    a = LoginModule.class,
    b = AppComponent.class
)
public interface ChoosePayPasswordFreeAmountComponent {
  void injectActivity(ChoosePayPasswordFreeAmountActivity activity);
}
