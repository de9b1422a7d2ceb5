/*
 * Gives the account component the EventBus returned by AppComponent.provideEventBus(), fetched
 * fresh on each get() and not cached here, so any sharing of one bus depends on what the
 * AppComponent returns.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class AccountEventBusProvider implements dagger.internal.Factory<EventBus> {
  final AccountComponentImpl component;

  final AccountComponentImpl.AccountComponentBuilder builder;

  private final AppComponent appComponent;

  AccountEventBusProvider(AccountComponentImpl component, AccountComponentImpl.AccountComponentBuilder builder) {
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
