/*
 * Wires YCPaymentActivity. IdentityModule builds an IdentityCallback from AppComponent's
 * ApiRequests2 and LoginManager, then turns that callback into a WithdrawPresenter. The activity's
 * members injector receives the presenter and the EventBus from AppComponent. Use builder(), set
 * the module and the AppComponent, then call build(). The callback and presenter are created on
 * first use and kept per component instance, while the API, account and bus providers query
 * AppComponent on each read.
 */
package app.inject;

import app.api2.IdentityCallback;
import app.di.IdentityModule;
import app.di.IdentityCallbackFactory;
import app.di.WithdrawPresenterFactory;
import app.events.WithdrawPresenter;
import api.ApiRequests2;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.YCPaymentActivity;
import com.hk.seldeno.ui.activity.YCPaymentActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class YCPaymentComponent implements YCPaymentActivityInjector {
  private Provider<ApiRequests2> apiProvider;

  private Provider<LoginManager> accountProvider;

  private Provider<IdentityCallback> repositoryProvider;

  private Provider<WithdrawPresenter> presenterProvider;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<YCPaymentActivity> yCPaymentActivityMembersInjector;

  private YCPaymentComponent(YCPaymentComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static YCPaymentComponentBuilder builder() {
    return new YCPaymentComponentBuilder();
  }

  private void initialize(final YCPaymentComponentBuilder builder) {

    this.apiProvider = new YCPaymentApiServiceFactory(this, builder);

    // Must be assigned before repositoryProvider, since IdentityCallbackFactory captures both this
    // and apiProvider.
    this.accountProvider = new YCPaymentAccountFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            IdentityCallbackFactory.create(builder.module, apiProvider, accountProvider));

    // The presenter depends only on the callback here, not on the API or account directly.
    this.presenterProvider =
        DoubleCheck.provider(
            WithdrawPresenterFactory.create(builder.module, repositoryProvider));

    // Needed only by the members injector below, so assigning it after the presenter is enough.
    this.eventBusProvider = new YCPaymentEventBusFactory(this, builder);

    this.yCPaymentActivityMembersInjector =
        YCPaymentActivityMembersInjector.create(presenterProvider, eventBusProvider);
  }

  @Override
  public void inject(YCPaymentActivity activity) {
    yCPaymentActivityMembersInjector.injectMembers(activity);
  }

  public static final class YCPaymentComponentBuilder {
    private IdentityModule module;

    AppComponent appComponent;

    private YCPaymentComponentBuilder() {}

    /**
     * Throws IllegalStateException for the first missing value, checking the module before
     * AppComponent; each call returns a component with its own cached callback and presenter.
     */
    public YCPaymentActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(IdentityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new YCPaymentComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so build() only reports a module that was never
     * set.
     */
    public YCPaymentComponentBuilder setModule(IdentityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public YCPaymentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
