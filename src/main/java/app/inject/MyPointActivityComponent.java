/*
 * Wires a MyPointActivity's dependencies. Builder gathers a SettingsModule2 and an AppComponent,
 * and build() checks both before creating the component. initialize() makes an IdentityView from
 * the module, a BankCardCallback from the module plus AppComponent-backed ApiRequests2 and
 * LoginManager, and a ToggleView from the view and callback. An uncached EventBus provider also
 * asks the AppComponent on every request. inject() passes the activity to a members injector built
 * from the ToggleView and EventBus providers, while the module-built values are cached once per
 * component instance.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.BankCardCallback;
import app.di.ControllerFactory;
import app.di.RouterFactory2;
import app.di.SettingsFactory2;
import app.di.SettingsModule2;
import app.events.ToggleView;
import app.mvp.view.IdentityView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.MyPointActivity;
import com.hk.seldeno.ui.activity.MyPointActivityMembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyPointActivityComponent implements MyPointActivityInjector {
  private Provider<IdentityView> userProvider;

  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<LoginManager> loginSessionProvider;

  private Provider<BankCardCallback> presenterProvider;

  private Provider<ToggleView> useCaseProvider;

  private Provider<EventBus> eventBusProvider;

  private dagger.MembersInjector<MyPointActivity> membersInjector;

  private MyPointActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    // Module-only, so it has no inputs, but it must be assigned before the ToggleView factory
    // below captures it.
    this.userProvider =
        dagger.internal.DoubleCheck.provider(SettingsFactory2.create(builder.myPointActivityModule));
    this.apiServiceProvider = new ApiServiceProvider9(this, builder);
    // Both AppComponent-backed providers must exist before the callback factory, which keeps the
    // provider values it is given.
    this.loginSessionProvider = new LoginSessionProvider4(this, builder);
    // DoubleCheck makes the callback at most once per component, so ApiRequests2 and LoginManager
    // are requested only when that first instance is built.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ControllerFactory.create(
                builder.myPointActivityModule, apiServiceProvider, loginSessionProvider));
    // Takes the IdentityView and BankCardCallback providers assigned above; assigning either later
    // would leave this factory holding null.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(
            RouterFactory2.create(builder.myPointActivityModule, userProvider, presenterProvider));
    // Not wrapped in DoubleCheck, so each injection asks the AppComponent for the EventBus again.
    this.eventBusProvider = new EventBusProvider3(this, builder);
    this.membersInjector = MyPointActivityMembersInjector.create(useCaseProvider, eventBusProvider);
  }

  @Override
  public void inject(MyPointActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule2 myPointActivityModule;

    AppComponent appComponent;

    private Builder() {}

    public MyPointActivityInjector build() {
      // SettingsModule2 is checked first, so when both values are missing the exception names
      // SettingsModule2.
      if (myPointActivityModule == null) {
        throw new IllegalStateException(
            SettingsModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyPointActivityComponent(this);
    }

    public Builder setMyPointActivityModule(SettingsModule2 myPointActivityModule) {
      this.myPointActivityModule = dagger.internal.Preconditions.checkNotNull(myPointActivityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
