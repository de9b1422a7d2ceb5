/*
 * Gives the shop details component its EventBus from AppComponent.provideEventBus(). Any get()
 * from the adapter factory or the activity injector asks the AppComponent afresh, with no caching
 * here, and a null bus throws NullPointerException.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class ShopDetailsEventBusProvider implements dagger.internal.Factory<EventBus> {
  final ShopDetailsComponentImpl component;

  final ShopDetailsComponentImpl.ShopDetailsComponentBuilder builder;

  private final AppComponent appComponent;

  ShopDetailsEventBusProvider(ShopDetailsComponentImpl component, ShopDetailsComponentImpl.ShopDetailsComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public EventBus provideEventBus() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
