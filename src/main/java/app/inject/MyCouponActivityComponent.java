/*
 * Wires a MyCouponActivity's dependencies. Builder collects a PrefsModule and an AppComponent,
 * build() verifies both and creates the component, and initialize() chains an AppComponent-backed
 * ApiRequests2 into a MyCouponCountCallback and then a FilterView. inject() forwards the activity
 * to a members injector built from the FilterView provider. The callback and FilterView are each
 * created at most once per component instance, while ApiRequests2 comes fresh from the
 * AppComponent whenever it is requested.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.MyCouponCountCallback;
import app.di.PrefsPresenterFactory;
import app.di.PrefsCallbackFactory;
import app.di.PrefsModule;
import app.events.FilterView;
import com.hk.seldeno.ui.activity.MyCouponActivity;
import com.hk.seldeno.ui.activity.MyCouponActivityMembersInjector;

import javax.inject.Provider;

public final class MyCouponActivityComponent implements MyCouponActivityInjector {
  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<MyCouponCountCallback> useCaseProvider;

  private Provider<FilterView> presenterProvider;

  private dagger.MembersInjector<MyCouponActivity> membersInjector;

  private MyCouponActivityComponent(Builder builder) {
    assert builder != null;
    // Only build() calls this private constructor, always with itself; the assert is active only
    // when assertions are enabled.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    this.apiServiceProvider = new ApiServiceProvider4(this, builder);
    // create() keeps the provider value it receives, so apiServiceProvider must be assigned first
    // or the factory would hold null.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(PrefsCallbackFactory.create(builder.myCouponActivityModule, apiServiceProvider));
    // DoubleCheck keeps the first FilterView, so repeated injections through one component reuse
    // it while a new component makes another.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(PrefsPresenterFactory.create(builder.myCouponActivityModule, useCaseProvider));
    this.membersInjector = MyCouponActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyCouponActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PrefsModule myCouponActivityModule;

    AppComponent appComponent;

    private Builder() {}

    public MyCouponActivityInjector build() {
      // PrefsModule is checked first, so when both values are missing the exception names
      // PrefsModule.
      if (myCouponActivityModule == null) {
        throw new IllegalStateException(
            PrefsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyCouponActivityComponent(this);
    }

    public Builder setMyCouponActivityModule(PrefsModule myCouponActivityModule) {
      // A null argument throws NullPointerException right away; setting the module twice keeps the
      // later one.
      this.myCouponActivityModule = dagger.internal.Preconditions.checkNotNull(myCouponActivityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
