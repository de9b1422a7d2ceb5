/*
 * Feeds ApiRequests2 and EventBus, in that order, into EventChainModule.provideEventBt, which
 * builds an HttpRequestAdapter. get() simply delegates to provideValue(); create() offers the same
 * construction through the Factory type.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api.HttpRequestAdapter;
import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HttpRequestAdapter, resolving the request interface and the event bus on every call.
 */
public final class EventChainBtFactory implements Factory<HttpRequestAdapter> {
  private final EventChainModule module;
  private final Provider<ApiRequests2> sourceProvider;
  private final Provider<EventBus> busProvider;

  @Override
  public HttpRequestAdapter get() {
    return provideValue();
  }

  public EventChainBtFactory(
          EventChainModule module,
          Provider<ApiRequests2> sourceProvider,
          Provider<EventBus> busProvider) {
    // assert checks run only when assertions are enabled; otherwise a null module or provider is
    // accepted here and fails with NullPointerException once provideValue() uses it.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public HttpRequestAdapter provideValue() {
    // Preconditions.checkNotNull throws NullPointerException with the fixed message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideEventBt(sourceProvider.get(), busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpRequestAdapter> create(
          EventChainModule module,
          Provider<ApiRequests2> sourceProvider,
          Provider<EventBus> busProvider) {
    return new EventChainBtFactory(module, sourceProvider, busProvider);
  }
}
