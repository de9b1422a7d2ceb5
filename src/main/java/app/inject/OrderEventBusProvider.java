/*
 * Supplies the order component's EventBus by calling AppComponent.provideEventBus() on every
 * get(). The component passes this provider unwrapped, so no caching happens here and each call
 * reflects whatever the AppComponent returns.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class OrderEventBusProvider implements dagger.internal.Factory<EventBus> {
  final OrderComponentImpl component;

  final OrderComponentImpl.OrderComponentBuilder builder;

  private final AppComponent appComponent;

  OrderEventBusProvider(OrderComponentImpl component, OrderComponentImpl.OrderComponentBuilder builder) {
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
