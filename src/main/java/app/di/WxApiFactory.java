/*
 * Supplies an IWXAPI by passing the Context from its provider to AccountModule2.createApi on every
 * get(). LoginRepositoryFactory takes an IWXAPI provider, so this factory can back that input.
 * Nothing is cached here, and a null module result is turned into a NullPointerException with the
 * fixed message.
 */
package app.di;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxApiFactory implements Factory<IWXAPI> {
  private final AccountModule2 module;

  private final Provider<Context> contextProvider;

  public WxApiFactory(AccountModule2 module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IWXAPI get() {
    return Preconditions.checkNotNull(
        module.createApi(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWXAPI> create(AccountModule2 module,
      Provider<Context> contextProvider) {
    return new WxApiFactory(module, contextProvider);
  }
}
