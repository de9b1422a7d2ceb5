/*
 * Supplies the EventBus for the shipping-address injector by calling
 * AppComponent.provideEventBus() on each get(). checkNotNull turns a null bus into an immediate
 * NullPointerException carrying the message shown, rather than a later failure in the fragment.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class CartEventBusProvider2 implements dagger.internal.Factory<EventBus> {
  final CartFragmentComponentImpl component;

  final CartFragmentComponentImpl.CartFragmentComponentBuilder builder;

  private final AppComponent appComponent;

  CartEventBusProvider2(CartFragmentComponentImpl component, CartFragmentComponentImpl.CartFragmentComponentBuilder builder) {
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
