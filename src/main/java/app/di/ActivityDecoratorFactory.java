/*
 * Dagger factory for AddressEditView: each request takes a PinTuanOrderCallback and an EventBus
 * from its providers and passes them to ActivityModule5.provideDecorated, which returns a
 * PTOrderConfirmPresenter.
 */
package app.di;

import app.api2.PinTuanOrderCallback;
import app.events.AddressEditView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ActivityDecoratorFactory implements Factory {
  private final ActivityModule5 module;
  private final Provider<PinTuanOrderCallback> callbackProvider;
  private final Provider<EventBus> busProvider;

  public ActivityDecoratorFactory(ActivityModule5 module,
      Provider<PinTuanOrderCallback> callbackProvider,
      Provider<EventBus> busProvider) {
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * Returns Object because the class implements the raw Factory type; code that needs the typed
   * value uses provide() or the Factory<AddressEditView> returned by create().
   */
  @Override public Object get() {
    return provide();
  }

  public AddressEditView provide() {
    // A null from the module is turned into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
      module.provideDecorated(callbackProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressEditView> create(ActivityModule5 module,
      Provider<PinTuanOrderCallback> callbackProvider,
      Provider<EventBus> busProvider) {
    return new ActivityDecoratorFactory(module, callbackProvider, busProvider);
  }
}
