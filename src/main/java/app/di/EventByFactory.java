/*
 * Produces a TabView by resolving a CouponActionCallback and an EventBus and giving them to
 * EventModule4.provideEventBy, which combines them with the module's stored CouponListPageView in
 * a CouponSelectPresenter. Both providers are read on each call.
 */
package app.di;

import javax.inject.Provider;

import app.api2.CouponActionCallback;
import app.events.TabView;
import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventByFactory implements Factory<TabView> {
  private final EventModule4 module;
  private final Provider<CouponActionCallback> firstProvider;
  private final Provider<EventBus> busProvider;

  @Override
  public TabView get() {
    return provideValue();
  }

  public EventByFactory(
          EventModule4 module,
          Provider<CouponActionCallback> firstProvider,
          Provider<EventBus> busProvider) {
    // These asserts run only with assertions enabled, so a null argument otherwise surfaces later
    // in provideValue().
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public TabView provideValue() {
    // Callback before bus, matching provideEventBy's parameters; a null presenter throws
    // NullPointerException instead of being handed out.
    return Preconditions.checkNotNull(
        module.provideEventBy(firstProvider.get(), busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabView> create(
          EventModule4 module,
          Provider<CouponActionCallback> firstProvider,
          Provider<EventBus> busProvider) {
    return new EventByFactory(module, firstProvider, busProvider);
  }
}
