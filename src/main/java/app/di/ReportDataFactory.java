/*
 * Dagger factory that builds a PinTuanInfoCallback by passing an ApiRequests2 from its provider to
 * ReportModule.provideData, which wraps it in a PinTuanListApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.PinTuanInfoCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDataFactory implements Factory {
  private final ReportModule module;
  private final Provider<ApiRequests2> apiProvider;

  public ReportDataFactory(ReportModule module, Provider<ApiRequests2> apiProvider) {
    // Java asserts, active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override public Object get() {
    return provide();
  }

  /**
   * Each call goes to apiProvider and the module again; a null result throws NullPointerException.
   */
  public PinTuanInfoCallback provide() {
    return Preconditions.checkNotNull(
      module.provideData(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinTuanInfoCallback> create(ReportModule module, Provider<ApiRequests2> apiProvider) {
    return new ReportDataFactory(module, apiProvider);
  }
}
