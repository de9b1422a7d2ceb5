/*
 * Supplies a MultiTargetCallback by pulling an ApiRequests2 from its provider on each get call and
 * handing it to AccountModule3.provideCallback.
 */
package app.di;

import api.ApiRequests2;
import app.api2.MultiTargetCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountCallbackFactory implements Factory<MultiTargetCallback> {
  private final AccountModule3 module;

  private final Provider<ApiRequests2> requestsProvider;

  public AccountCallbackFactory(AccountModule3 module, Provider<ApiRequests2> requestsProvider) {
    assert module != null;
    this.module = module;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public MultiTargetCallback get() {
    // A fresh ApiRequests2 lookup happens on every call. If the module returns null, this throws
    // NullPointerException with the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.provideCallback(requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MultiTargetCallback> create(
      AccountModule3 module, Provider<ApiRequests2> requestsProvider) {
    return new AccountCallbackFactory(module, requestsProvider);
  }
}
