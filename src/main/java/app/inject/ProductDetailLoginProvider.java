/*
 * Supplies LoginManager to ProductDetailComponent by calling AppComponent.provideUserSession() on
 * each get(), raising NullPointerException if that returns null.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ProductDetailLoginProvider implements Factory<LoginManager> {
  final ProductDetailComponent.Builder builder;
  final ProductDetailComponent outerComponent;
  private final AppComponent component;

  ProductDetailLoginProvider(
      ProductDetailComponent outerComponent, ProductDetailComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Read from the builder once; the builder has already rejected a null component before this
    // runs.
    this.component = builder.component;
  }

  @Override
  public LoginManager get() {
    return provideLogin();
  }

  public LoginManager provideLogin() {
    return Preconditions.checkNotNull(
        this.component.provideUserSession(),
        "Cannot return null from a non-@Nullable component method");
  }
}
