/*
 * Returns the MemberView held by ServiceModule2 on each get call, constructing nothing, and throws
 * NullPointerException with the message below if the module holds null.
 */
package app.di;

import app.mvp.view.MemberView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceViewFactory implements Factory<MemberView> {
  private final ServiceModule2 module;

  public ServiceViewFactory(ServiceModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MemberView get() {
    return Preconditions.checkNotNull(
        module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberView> create(ServiceModule2 module) {
    return new ServiceViewFactory(module);
  }
}
