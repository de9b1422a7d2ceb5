/*
 * Returns the PersonalCenterView held by NetworkModule2 on each get call, constructing nothing,
 * and throws NullPointerException with the message below if the module holds null.
 */
package app.di;

import app.mvp.view.PersonalCenterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkViewFactory implements Factory<PersonalCenterView> {
  private final NetworkModule2 module;

  public NetworkViewFactory(NetworkModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalCenterView get() {
    return Preconditions.checkNotNull(
        module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalCenterView> create(NetworkModule2 module) {
    return new NetworkViewFactory(module);
  }
}
