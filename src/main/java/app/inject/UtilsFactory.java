/*
 * Supplies the HuanXinManager for AccountManageActivityComponent by asking AppComponent on every
 * get(); this factory caches nothing itself.
 */
package app.inject;

import com.hk.seldeno.utils.HuanXinManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class UtilsFactory implements Factory<HuanXinManager> {
  private final AppComponent dependencies;
  final AccountManageActivityComponent owner;
  final AccountManageActivityComponent.Builder builder;

  UtilsFactory(AccountManageActivityComponent owner, AccountManageActivityComponent.Builder builder) {
    this.owner = owner;
    this.builder = builder;
    // The AppComponent is read from the builder here, so the builder must already hold it.
    this.dependencies = builder.dependencies;
  }

  @Override
  public HuanXinManager get() {
    return provideUtils();
  }

  public HuanXinManager provideUtils() {
    // A null from AppComponent throws NullPointerException with this message.
    return Preconditions.checkNotNull(dependencies.provideUtils(), "Cannot return null from a non-@Nullable component method");
  }
}
