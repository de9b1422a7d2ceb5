/*
 * Turns AppComponent.provideContext into a Factory so CartComponentImpl can pass the app Context
 * to QrHelperFactory as a provider.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class CartContextProvider implements Factory<Context> {
  private final AppComponent component;
  final CartComponentImpl outer;
  final CartComponentImpl.Builder builder;

  CartContextProvider(CartComponentImpl outer, CartComponentImpl.Builder builder) {
    this.outer = outer;
    this.builder = builder;
    this.component = builder.component;
  }


  @Override
  public Context get() {
    return provide();
  }

  public Context provide() {
      // A null Context from AppComponent fails here with NullPointerException carrying this
      // message, not later inside a factory.
      return Preconditions.checkNotNull(component.provideContext(), "Cannot return null from a non-@Nullable component method");
    }

  }
