/*
 * Produces a VendorPresenter from four inputs: provideValue() reads an EventBus, a JsonParser, a
 * MarkerView and a VoidCallback from their providers and passes them to
 * ReportModule2.provideReportCd, which builds an OrderEventHandler. Every get() rereads all four
 * providers, and a null result is rejected rather than returned.
 */
package app.di;

import javax.inject.Provider;

import app.api2.VoidCallback;
import app.events.VendorPresenter;
import app.mvp.view.MarkerView;
import com.hk.seldeno.utils.JsonParser;
import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportCdFactory implements Factory<VendorPresenter> {
  private final ReportModule2 module;
  private final Provider<EventBus> busProvider;
  private final Provider<JsonParser> agProvider;
  private final Provider<MarkerView> caProvider;
  private final Provider<VoidCallback> bwProvider;

  @Override
  public VendorPresenter get() {
    return provideValue();
  }

  public ReportCdFactory(
          ReportModule2 module,
          Provider<EventBus> busProvider,
          Provider<JsonParser> agProvider,
          Provider<MarkerView> caProvider,
          Provider<VoidCallback> bwProvider) {
    // Each assert is evaluated only when assertions are enabled; with them off, a null module or
    // provider is stored and the failure appears as a NullPointerException the first time
    // provideValue() runs.
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert agProvider != null;
    this.agProvider = agProvider;
    assert caProvider != null;
    this.caProvider = caProvider;
    assert bwProvider != null;
    this.bwProvider = bwProvider;
  }

  public VendorPresenter provideValue() {
    // Providers are read in bus, parser, view, callback order, which is the parameter order of
    // provideReportCd; swapping two same-typed arguments is impossible here because all four types
    // differ.
    return Preconditions.checkNotNull(
        module.provideReportCd(
            busProvider.get(), agProvider.get(), caProvider.get(), bwProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorPresenter> create(
          ReportModule2 module,
          Provider<EventBus> busProvider,
          Provider<JsonParser> agProvider,
          Provider<MarkerView> caProvider,
          Provider<VoidCallback> bwProvider) {
    return new ReportCdFactory(module, busProvider, agProvider, caProvider, bwProvider);
  }
}
