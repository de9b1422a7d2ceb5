/*
 * Supplies MallTopicCallback by passing ApiRequests2 from its provider to
 * MallTopicModule.provideCallback, which wraps it in a ServiceBackedApi; each get() calls the
 * module again and a null result throws NullPointerException.
 */
package app.di;

import api.ApiRequests2;
import app.api2.MallTopicCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallTopicCallbackFactory implements Factory<MallTopicCallback> {
  private final MallTopicModule module;
  private final Provider<ApiRequests2> apiRequestsProvider;
  public MallTopicCallbackFactory(MallTopicModule module, Provider<ApiRequests2> apiRequestsProvider) {
    // Enforced only when assertions are enabled, so with them off a null provider is caught no
    // earlier than get().
    assert module != null;
    this.module = module;
    assert apiRequestsProvider != null;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  @Override
  public MallTopicCallback get() {
    return Preconditions.checkNotNull(
        module.provideCallback(apiRequestsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallTopicCallback> create(MallTopicModule module, Provider<ApiRequests2> apiRequestsProvider) {    return new MallTopicCallbackFactory(module, apiRequestsProvider);
  }
}
