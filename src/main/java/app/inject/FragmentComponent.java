/*
 * Wires a ShopListFragment's dependencies. Builder collects a MediaModule and an AppComponent,
 * build() checks both and constructs the component, and initialize() links providers from an
 * AppComponent-backed ApiRequests2 through a CouponListCallback to a SortView. inject() passes the
 * fragment to a members injector built from the LoginManager and SortView providers. The two
 * module-built values are cached per component, while LoginManager and ApiRequests2 are fetched
 * from the AppComponent on every request.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.CouponListCallback;
import app.di.MediaCallbackFactory;
import app.di.MediaModule;
import app.di.MediaPresenterFactory;
import app.events.SortView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.ShopListFragment;

import javax.inject.Provider;

public final class FragmentComponent implements ShopListFragmentInjector {
  private Provider<LoginManager> loginSessionProvider;

  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<CouponListCallback> useCaseProvider;

  private Provider<SortView> presenterProvider;

  private dagger.MembersInjector<ShopListFragment> membersInjector;

  private FragmentComponent(Builder builder) {
    // Only build() calls this private constructor, always passing itself, and the assert runs only
    // when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    // These providers read builder.appComponent in their constructors, which build() has already
    // checked is set.
    this.loginSessionProvider = new LoginSessionProvider2(this, builder);
    this.apiServiceProvider = new ApiServiceProvider5(this, builder);
    // Order matters: create() receives the current field value, so each provider must be assigned
    // before the factory that takes it or that factory would hold null.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(MediaCallbackFactory.create(builder.fragmentModule, apiServiceProvider));
    // DoubleCheck keeps the first SortView it makes, so two fragments injected through one
    // component share it, while a new component makes its own.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(MediaPresenterFactory.create(builder.fragmentModule, useCaseProvider));
    this.membersInjector =
        com.hk.seldeno.ui.fragment.ShopListFragmentInjector.create(loginSessionProvider, presenterProvider);
  }

  @Override
  public void inject(ShopListFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MediaModule fragmentModule;

    AppComponent appComponent;

    private Builder() {}

    public ShopListFragmentInjector build() {
      // The module is checked first, so a builder missing both values reports MediaModule in the
      // IllegalStateException.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            MediaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponent(this);
    }

    public Builder setFragmentModule(MediaModule fragmentModule) {
      // A null argument throws NullPointerException at once; calling a setter again replaces the
      // earlier value.
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
