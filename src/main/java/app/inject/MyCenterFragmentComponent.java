/*
 * Wires a MyCenterFragment's dependencies. Builder gathers a NetworkModule2 and an AppComponent,
 * and build() checks both before creating the component. initialize() builds a PersonalCenterView
 * from the module, a MemberHomeCallback from the module and an AppComponent-backed ApiRequests2,
 * and a VendorView from those two. It also sets up uncached EventBus, LoginManager and
 * HuanXinManager providers that ask the AppComponent on every request. inject() passes the
 * fragment to a members injector built from the VendorView, EventBus, LoginManager and
 * HuanXinManager providers.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.MemberHomeCallback;
import app.di.NetworkCallbackFactory;
import app.di.NetworkModule2;
import app.di.NetworkViewFactory;
import app.di.NetworkPresenterFactory;
import app.events.VendorView;
import app.mvp.view.PersonalCenterView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.MyCenterFragment;
import com.hk.seldeno.ui.fragment.MyCenterFragmentMembersInjector;
import com.hk.seldeno.utils.HuanXinManager;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyCenterFragmentComponent implements MyCenterFragmentInjector {
  private Provider<PersonalCenterView> userProvider;

  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<MemberHomeCallback> presenterProvider;

  private Provider<VendorView> useCaseProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<LoginManager> loginSessionProvider;

  private Provider<HuanXinManager> utilsProvider;

  private dagger.MembersInjector<MyCenterFragment> membersInjector;

  private MyCenterFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    // Module-only, so it has no ordering needs of its own, but it must exist before the VendorView
    // factory below captures it.
    this.userProvider =
        dagger.internal.DoubleCheck.provider(NetworkViewFactory.create(builder.myCenterFragmentModule));
    this.apiServiceProvider = new ApiServiceProvider3(this, builder);
    // The factory captures apiServiceProvider's current value, which is why that field is assigned
    // on the line above.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            NetworkCallbackFactory.create(builder.myCenterFragmentModule, apiServiceProvider));
    // Built last of the module values because it takes both providers above; DoubleCheck then
    // gives every fragment injected by this component the same VendorView.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(
            NetworkPresenterFactory.create(
                builder.myCenterFragmentModule, userProvider, presenterProvider));
    // These three are not wrapped in DoubleCheck, so each injection asks the AppComponent again
    // and gets whatever it returns.
    this.eventBusProvider = new EventBusProvider2(this, builder);
    this.loginSessionProvider = new LoginSessionProvider(this, builder);
    this.utilsProvider = new UtilsProvider(this, builder);
    this.membersInjector =
        MyCenterFragmentMembersInjector.create(
            useCaseProvider, eventBusProvider, loginSessionProvider, utilsProvider);
  }

  @Override
  public void inject(MyCenterFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NetworkModule2 myCenterFragmentModule;

    AppComponent appComponent;

    private Builder() {}

    public MyCenterFragmentInjector build() {
      // The module is checked before AppComponent, so a builder missing both names NetworkModule2
      // in the exception.
      if (myCenterFragmentModule == null) {
        throw new IllegalStateException(
            NetworkModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyCenterFragmentComponent(this);
    }

    /**
     * A null module throws NullPointerException immediately; calling again overwrites the earlier
     * value.
     */
    public Builder setMyCenterFragmentModule(NetworkModule2 myCenterFragmentModule) {
      this.myCenterFragmentModule = dagger.internal.Preconditions.checkNotNull(myCenterFragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
