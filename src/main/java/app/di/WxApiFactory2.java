/*
 * Supplies an IWXAPI by fetching a Context from its provider and passing it to
 * AccountModule.provideWeChatApi. This factory builds nothing itself and adds only the null check.
 */
package app.di;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WxApiFactory2 implements Factory<IWXAPI> {
  private final AccountModule module;

  private final Provider<Context> getContextProvider;

  public WxApiFactory2(AccountModule module, Provider<Context> getContextProvider) {
    assert module != null;
    this.module = module;
    assert getContextProvider != null;
    this.getContextProvider = getContextProvider;
  }

  @Override
  public IWXAPI get() {
    // The Context is fetched anew on every call. A null IWXAPI throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideWeChatApi(getContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWXAPI> create(
      AccountModule module, Provider<Context> getContextProvider) {
    return new WxApiFactory2(module, getContextProvider);
  }
}
