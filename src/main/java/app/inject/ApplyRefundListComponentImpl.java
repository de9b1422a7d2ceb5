/*
 * Implements ApplyRefundListActivityInjector with no bindings of its own; build() still requires
 * setComponent, and inject performs no member injection.
 */
package app.inject;

import app.di.DataModule;
import com.hk.seldeno.ui.activity.ApplyRefundListActivity;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class ApplyRefundListComponentImpl implements ApplyRefundListActivityInjector {
  private ApplyRefundListComponentImpl(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ApplyRefundListActivity activity) {
    // MembersInjectors.noOp returns an injector whose injectMembers does nothing, so this call
    // sets no fields on the activity.
    MembersInjectors.<ApplyRefundListActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {}

    public ApplyRefundListActivityInjector build() {
      // setModule is optional here; only a missing AppComponent makes build throw
      // IllegalStateException.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ApplyRefundListComponentImpl(this);
    }

    /**
     * @deprecated the module is only checked for null and not used by this component
     */
    @Deprecated
    public Builder setModule(DataModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
