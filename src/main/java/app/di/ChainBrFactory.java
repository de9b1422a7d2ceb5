/*
 * Produces an ActionCallback on demand. get() delegates to provideValue(), which pulls an
 * ApiRequests2 from the source provider, passes it to ChainModule.provideChainBr and rejects a
 * null result.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.ActionCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChainBrFactory implements Factory<ActionCallback> {
  private final ChainModule module;
  private final Provider<ApiRequests2> sourceProvider;

  @Override
  public ActionCallback get() {
    return provideValue();
  }

  public ChainBrFactory(ChainModule module, Provider<ApiRequests2> sourceProvider) {
    // assert runs only when assertions are enabled; with them off, a null argument is stored and
    // fails later as a NullPointerException in provideValue().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public ActionCallback provideValue() {
    // The provider is read on every call, so each get() asks the module again.
    return Preconditions.checkNotNull(
        module.provideChainBr(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returned through the Factory interface.
   */
  public static Factory<ActionCallback> create(
          ChainModule module, Provider<ApiRequests2> sourceProvider) {
    return new ChainBrFactory(module, sourceProvider);
  }
}
