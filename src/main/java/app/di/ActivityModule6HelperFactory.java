/*
 * Dagger factory: every get call asks the module afresh, with nothing cached here, and create
 * builds a factory over the given module.
 */
package app.di;

import com.hk.seldeno.utils.ActivityHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps ActivityModule6.provideActivityBb and fails fast with NullPointerException if it
 * returns null.
 */
public final class ActivityModule6HelperFactory implements Factory<ActivityHelper> {
  private final ActivityModule6 module;
  public ActivityModule6HelperFactory(ActivityModule6 module) {
    // The assert only runs when assertions are enabled; otherwise a null module shows up only
    // later, as a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ActivityHelper get() {
    return Preconditions.checkNotNull(
        module.provideActivityBb(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityHelper> create(ActivityModule6 module) {    return new ActivityModule6HelperFactory(module);
  }
}
