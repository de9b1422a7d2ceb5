/*
 * Supplies the VoidCallback from ReportModule2.provideReportBw, which needs no inputs and builds a
 * new EmptyRequestCallback each time it is called.
 */
package app.di;

import app.api2.VoidCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportBwFactory implements Factory<VoidCallback> {
  private final ReportModule2 module;

  @Override
  public VoidCallback get() {
    return provideValue();
  }

  public ReportBwFactory(ReportModule2 module) {
    assert module != null;
    this.module = module;
  }

  public VoidCallback provideValue() {
    // A null result would throw NullPointerException with the fixed message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideReportBw(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoidCallback> create(ReportModule2 module) {
    return new ReportBwFactory(module);
  }
}
