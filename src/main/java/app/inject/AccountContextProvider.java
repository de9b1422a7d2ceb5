/*
 * Hands the account component a Context taken from the AppComponent's provideContext() on each
 * get(). A null result throws NullPointerException with the message below instead of reaching the
 * prefs helper factory.
 */
package app.inject;

import android.content.Context;

class AccountContextProvider implements dagger.internal.Factory<Context> {
  final AccountComponentImpl component;

  final AccountComponentImpl.AccountComponentBuilder builder;

  private final AppComponent appComponent;

  AccountContextProvider(AccountComponentImpl component, AccountComponentImpl.AccountComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
  }
}
