/*
 * Wires VendorVerificationActivity. AccountBindModule supplies a TextOnlyView and, from the
 * ApiRequests2 held by AppComponent, a StringCallback, and it combines them into a
 * VendorVerificationPresenter. The activity's members injector receives that presenter and the
 * EventBus from AppComponent. Use builder(), set the module and the AppComponent, then call
 * build(). The view, callback and presenter are each created on first get() and reused for the
 * life of the component, while the bus is looked up from AppComponent on each read.
 */
package app.inject;

import app.api2.StringCallback;
import app.di.StringCallbackFactory;
import app.di.VendorVerificationPresenterFactory;
import app.di.TextOnlyViewFactory;
import app.di.AccountBindModule;
import app.events.VendorVerificationPresenter;
import app.mvp.view.TextOnlyView;
import api.ApiRequests2;
import com.hk.seldeno.vendor.ui.activity.VendorVerificationActivity;
import com.hk.seldeno.vendor.ui.activity.VendorVerificationMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VendorVerificationComponent implements VendorVerificationActivityInjector {
  private Provider<TextOnlyView> serviceProvider;

  private Provider<ApiRequests2> apiProvider;

  private Provider<StringCallback> repositoryProvider;

  private Provider<VendorVerificationPresenter> presenterProvider;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<VendorVerificationActivity> vendorVerificationActivityMembersInjector;

  private VendorVerificationComponent(VendorVerificationComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static VendorVerificationComponentBuilder builder() {
    return new VendorVerificationComponentBuilder();
  }

  private void initialize(final VendorVerificationComponentBuilder builder) {

    this.serviceProvider =
        DoubleCheck.provider(TextOnlyViewFactory.create(builder.module));

    // Must be assigned before repositoryProvider, because StringCallbackFactory captures this
    // provider reference.
    this.apiProvider = new VendorVerificationApiServiceFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            StringCallbackFactory.create(builder.module, apiProvider));

    // Needs serviceProvider and repositoryProvider already assigned; the factory keeps the
    // references, and DoubleCheck keeps the first presenter it builds.
    this.presenterProvider =
        DoubleCheck.provider(
            VendorVerificationPresenterFactory.create(builder.module, serviceProvider, repositoryProvider));

    // Used only by the members injector below, so assigning it after the presenter is enough.
    this.eventBusProvider = new VendorVerificationEventBusFactory(this, builder);

    this.vendorVerificationActivityMembersInjector =
        VendorVerificationMembersInjector.newInstance(presenterProvider, eventBusProvider);
  }

  @Override
  public void inject(VendorVerificationActivity activity) {
    vendorVerificationActivityMembersInjector.injectMembers(activity);
  }

  public static final class VendorVerificationComponentBuilder {
    private AccountBindModule module;

    AppComponent appComponent;

    private VendorVerificationComponentBuilder() {}

    /**
     * The module is checked first; with nothing set the message reads "app.di.AccountBindModule
     * must be set".
     */
    public VendorVerificationActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(AccountBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VendorVerificationComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later in build().
     */
    public VendorVerificationComponentBuilder setModule(AccountBindModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public VendorVerificationComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
