/*
 * Supplies the Context for AccountManageActivityComponent by asking AppComponent on every get();
 * this factory caches nothing itself.
 */
package app.inject;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ContextFactory implements Factory<Context> {
  private final AppComponent dependencies;
  final AccountManageActivityComponent owner;
  final AccountManageActivityComponent.Builder builder;

  ContextFactory(AccountManageActivityComponent owner, AccountManageActivityComponent.Builder builder) {
    this.owner = owner;
    this.builder = builder;
    // The AppComponent is copied from the builder at construction, so the builder must already
    // hold it.
    this.dependencies = builder.dependencies;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    // A null from AppComponent throws NullPointerException with this message.
    return Preconditions.checkNotNull(dependencies.provideContext(), "Cannot return null from a non-@Nullable component method");
  }
}
