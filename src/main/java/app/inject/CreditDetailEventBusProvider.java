/*
 * Adapts AppComponent.provideEventBus to a Factory that CreditDetailComponentImpl gives to the
 * CreditDetailFragment injector.
 */
package app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

class CreditDetailEventBusProvider implements Factory<EventBus> {
  private final AppComponent component;
  final CreditDetailComponentImpl outer;
  final CreditDetailComponentImpl.Builder builder;

  CreditDetailEventBusProvider(CreditDetailComponentImpl outer, CreditDetailComponentImpl.Builder builder) {
    this.outer = outer;
    this.builder = builder;
    this.component = builder.component;
  }


  @Override
  public EventBus get() {
    return provide();
  }

  public EventBus provide() {
      // A null EventBus from AppComponent fails here with NullPointerException carrying this
      // message, before the fragment sees it.
      return Preconditions.checkNotNull(component.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }

  }
