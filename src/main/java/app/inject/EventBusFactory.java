/*
 * Supplies the EventBus for AccountManageActivityComponent by asking AppComponent on every get();
 * this factory caches nothing itself.
 */
package app.inject;

import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EventBusFactory implements Factory<EventBus> {
  private final AppComponent dependencies;
  final AccountManageActivityComponent owner;
  final AccountManageActivityComponent.Builder builder;

  EventBusFactory(AccountManageActivityComponent owner, AccountManageActivityComponent.Builder builder) {
    this.owner = owner;
    this.builder = builder;
    // The AppComponent is read from the builder here, so the builder must already hold it.
    this.dependencies = builder.dependencies;
  }

  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public EventBus provideEventBus() {
    // A null from AppComponent throws NullPointerException with this message.
    return Preconditions.checkNotNull(dependencies.provideEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
