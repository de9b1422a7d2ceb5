/*
 * Adapts AppComponent.provideUserSession to a Factory of LoginManager, which CartComponentImpl
 * hands to the CartFragment members injector.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class CartLoginProvider implements Factory<LoginManager> {
  private final AppComponent component;
  final CartComponentImpl outer;
  final CartComponentImpl.Builder builder;

  CartLoginProvider(CartComponentImpl outer, CartComponentImpl.Builder builder) {
    this.outer = outer;
    this.builder = builder;
    this.component = builder.component;
  }


  @Override
  public LoginManager get() {
    return provide();
  }

  public LoginManager provide() {
      // Each get calls back into AppComponent; when that is AppComponentImpl, its DoubleCheck
      // provider returns the same LoginManager every time.
      return Preconditions.checkNotNull(component.provideUserSession(), "Cannot return null from a non-@Nullable component method");
    }

  }
