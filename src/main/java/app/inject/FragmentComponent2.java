/*
 * Wires a DistributionDetailFragment's dependencies. Builder gathers an ImageModule and an
 * AppComponent, build() verifies both before creating the component, and initialize() chains an
 * AppComponent-backed ApiRequests2 into a DistributionDetailCallback and then a
 * DistributionDetailPresenter. inject() hands the fragment to a members injector built only from
 * the presenter provider. The callback and presenter are each created at most once per component,
 * while ApiRequests2 is fetched again whenever a new instance is needed.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.DistributionDetailCallback;
import app.di.ImageCallbackFactory;
import app.di.ImageModule;
import app.di.DistributionDetailFactory;
import app.shop.DistributionDetailPresenter;
import com.hk.seldeno.ui.fragment.DistributionDetailFragment;

import javax.inject.Provider;

public final class FragmentComponent2 implements DistributionDetailFragmentInjector {
  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<DistributionDetailCallback> useCaseProvider;

  private Provider<DistributionDetailPresenter> presenterProvider;

  private dagger.MembersInjector<DistributionDetailFragment> membersInjector;

  private FragmentComponent2(Builder builder) {
    // build() is the only caller of this private constructor and always passes itself; the assert
    // runs only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    this.apiServiceProvider = new ApiServiceProvider6(this, builder);
    // create() takes the field's current value, so apiServiceProvider must be assigned first or
    // the factory would keep null.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(ImageCallbackFactory.create(builder.fragmentModule, apiServiceProvider));
    // DoubleCheck caches the first presenter, so every fragment injected by this component
    // instance gets the same one.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(DistributionDetailFactory.create(builder.fragmentModule, useCaseProvider));
    this.membersInjector = com.hk.seldeno.ui.fragment.DistributionDetailFragmentInjector.create(presenterProvider);
  }

  @Override
  public void inject(DistributionDetailFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ImageModule fragmentModule;

    AppComponent appComponent;

    private Builder() {}

    public DistributionDetailFragmentInjector build() {
      // The ImageModule check runs first, so a builder missing both values names ImageModule in
      // the exception.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            ImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponent2(this);
    }

    public Builder setFragmentModule(ImageModule fragmentModule) {
      // Rejects null immediately with NullPointerException; a second call overwrites the earlier
      // module.
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
