/*
 * Supplies SharePostCallback instances. get() fetches ApiRequests2 from its provider and passes it
 * to SessionModule.provideRequest, which builds a new RefundReasonApi on each call.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.SharePostCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModuleRequestFactory implements Factory<SharePostCallback> {
  private final SessionModule module;

  private final Provider<ApiRequests2> provider;

  public SessionModuleRequestFactory(SessionModule module, Provider<ApiRequests2> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SharePostCallback get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRequest(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharePostCallback> create(
      SessionModule module, Provider<ApiRequests2> provider) {
    return new SessionModuleRequestFactory(module, provider);
  }
}
