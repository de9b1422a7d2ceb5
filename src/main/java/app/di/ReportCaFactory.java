/*
 * Exposes the MarkerView stored in ReportModule2 as a Factory; get() and provideValue() both
 * return module.provideReportCa().
 */
package app.di;

import app.mvp.view.MarkerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportCaFactory implements Factory<MarkerView> {
  private final ReportModule2 module;

  @Override
  public MarkerView get() {
    return provideValue();
  }

  public ReportCaFactory(ReportModule2 module) {
    assert module != null;
    this.module = module;
  }

  public MarkerView provideValue() {
    // If the module was built with a null view, this check throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideReportCa(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkerView> create(ReportModule2 module) {
    return new ReportCaFactory(module);
  }
}
