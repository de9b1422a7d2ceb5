/*
 * Wraps EventModule3.provideMerged for Dagger. get() resolves the VendorCallback provider and then
 * the EventBus provider, and the module adds its own stored view and Activity to build the
 * VendorPresenter. The result is null-checked and not cached, so each call builds a new presenter.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.VendorCallback;
import app.shop.VendorPresenter;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class EventModuleMergedFactory implements Factory {
  private final EventModule3 module;

  /**
   * The first provider is the callback rather than a view, because EventModule3 supplies the view
   * from its own field.
   */
  private final Provider<VendorCallback> dependency;

  private final Provider<EventBus> dependency2;

  @Override
  public Object get() {
    return provideMerged();
  }

  public EventModuleMergedFactory(
      EventModule3 module,
      Provider<VendorCallback> dependency, 
      Provider<EventBus> dependency2) {  
    // Evaluated only with assertions enabled.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public VendorPresenter provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideMerged(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorPresenter> create(
      EventModule3 module,
      Provider<VendorCallback> dependency, 
      Provider<EventBus> dependency2) {  
    return new EventModuleMergedFactory(module, dependency, dependency2);
  }
}
