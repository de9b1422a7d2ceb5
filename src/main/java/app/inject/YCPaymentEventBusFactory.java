/*
 * Gives YCPaymentComponent the EventBus that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

class YCPaymentEventBusFactory implements Factory<EventBus> {
  private final AppComponent appComponent;

  final YCPaymentComponent component;

  final YCPaymentComponent.YCPaymentComponentBuilder builder;

  YCPaymentEventBusFactory(
      YCPaymentComponent component, YCPaymentComponent.YCPaymentComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates on each call without caching; a null from provideEventBus becomes a
   * NullPointerException with the message below.
   */
  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
