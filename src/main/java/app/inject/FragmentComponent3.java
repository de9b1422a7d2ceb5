/*
 * Wires a DistributionInfoFragment's dependencies. Builder gathers a RepositoryModule and an
 * AppComponent, build() checks both and creates the component, and initialize() chains an
 * AppComponent-backed ApiRequests2 into a DistributionInfoCallback and then a SearchView. inject()
 * forwards the fragment to a members injector built from the SearchView provider. The callback and
 * SearchView are made at most once per component instance, while ApiRequests2 is asked of the
 * AppComponent each time.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.DistributionInfoCallback;
import app.di.ManagerFactory;
import app.di.RepositoryFactory2;
import app.di.RepositoryModule;
import app.events.SearchView;
import com.hk.seldeno.ui.fragment.DistributionInfoFragment;

import javax.inject.Provider;

public final class FragmentComponent3 implements DistributionInfoFragmentInjector {
  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<DistributionInfoCallback> useCaseProvider;

  private Provider<SearchView> presenterProvider;

  private dagger.MembersInjector<DistributionInfoFragment> membersInjector;

  private FragmentComponent3(Builder builder) {
    // Only build() reaches this private constructor, passing itself; the assert is active only
    // when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    this.apiServiceProvider = new ApiServiceProvider7(this, builder);
    // The factory captures apiServiceProvider's current value, so that field must be assigned
    // first or it would hold null.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(RepositoryFactory2.create(builder.fragmentModule, apiServiceProvider));
    // Wrapped in DoubleCheck, so repeated injections through one component reuse a single
    // SearchView.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory.create(builder.fragmentModule, useCaseProvider));
    this.membersInjector = com.hk.seldeno.ui.fragment.DistributionInfoFragmentInjector.create(presenterProvider);
  }

  @Override
  public void inject(DistributionInfoFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RepositoryModule fragmentModule;

    AppComponent appComponent;

    private Builder() {}

    public DistributionInfoFragmentInjector build() {
      // RepositoryModule is checked before AppComponent, so when both are missing the exception
      // names RepositoryModule.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponent3(this);
    }

    public Builder setFragmentModule(RepositoryModule fragmentModule) {
      // A null module throws NullPointerException right away; setting it twice keeps the later
      // value.
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
