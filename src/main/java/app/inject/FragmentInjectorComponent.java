/*
 * Provides a BaseListFragment injector that injects nothing. The Builder demands an AppComponent
 * before build() succeeds, while the ConfigModule4 setter only checks its argument for null and
 * discards it.
 */
package app.inject;

import app.di.ConfigModule4;
import com.hk.seldeno.ui.fragment.BaseListFragment;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class FragmentInjectorComponent implements BaseListFragmentInjector {
  private FragmentInjectorComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BaseListFragment fragment) {
    // Dagger's no-op members injector leaves every field of the fragment as it was.
    MembersInjectors.noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {}

    /**
     * Only the AppComponent is required; omitting ConfigModule4 does not make the build fail.
     */
    public BaseListFragmentInjector build() {
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentInjectorComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setModule(ConfigModule4 module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
