/*
 * Supplies OrderDetailView by returning VendorSettingModule.provideView, the view stored in that
 * module; get() throws NullPointerException with the fixed message if the module was constructed
 * with null.
 */
package app.di;

import app.mvp.view.OrderDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailViewFactory implements Factory<OrderDetailView> {
  private final VendorSettingModule module;
  public OrderDetailViewFactory(VendorSettingModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailView> create(VendorSettingModule module) {    return new OrderDetailViewFactory(module);
  }
}
