/*
 * Adapts AppComponent.provideUserSession to a Factory so ChoosePayPwdComponentImpl can pass
 * LoginManager into LoginServiceFactory alongside the API provider.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ChoosePayLoginProvider implements Factory<LoginManager> {
  private final AppComponent component;
  final ChoosePayPwdComponentImpl outer;
  final ChoosePayPwdComponentImpl.Builder builder;

  ChoosePayLoginProvider(ChoosePayPwdComponentImpl outer, ChoosePayPwdComponentImpl.Builder builder) {
    this.outer = outer;
    this.builder = builder;
    this.component = builder.component;
  }


  @Override
  public LoginManager get() {
    return provide();
  }

  public LoginManager provide() {
      // A null LoginManager from AppComponent stops here with NullPointerException instead of
      // reaching the login service.
      return Preconditions.checkNotNull(component.provideUserSession(), "Cannot return null from a non-@Nullable component method");
    }

  }
