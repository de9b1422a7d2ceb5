/*
 * Wires BaseVerifyXPhoneActivity. CouponModule supplies a ReloadView and, from the ApiRequests2
 * held by AppComponent, an ExtendedCallback, and it combines them into a VerifyPhonePresenter. The
 * members injector passes only that presenter to the activity. Use builder(), set the CouponModule
 * and the AppComponent, then call build(). The view, callback and presenter are built on first use
 * and then shared by every inject call on the same component.
 */
package app.inject;

import app.api2.ExtendedCallback;
import app.di.CouponCacheFactory;
import app.di.CouponModule;
import app.di.CouponPresenterFactory;
import app.di.CouponServiceFactory;
import app.events.VerifyPhonePresenter;
import app.mvp.view.ReloadView;
import api.ApiRequests2;
import com.hk.seldeno.ui.activity.BaseVerifyXPhoneActivity;
import com.hk.seldeno.ui.activity.BaseVerifyXPhoneActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyXPhoneComponent implements BaseVerifyXPhoneActivityInjector {
  private Provider<ReloadView> serviceProvider;

  private Provider<ApiRequests2> apiProvider;

  private Provider<ExtendedCallback> repositoryProvider;

  private Provider<VerifyPhonePresenter> presenterProvider;

  private MembersInjector<BaseVerifyXPhoneActivity> baseVerifyXPhoneActivityMembersInjector;

  private VerifyXPhoneComponent(VerifyXPhoneComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static VerifyXPhoneComponentBuilder builder() {
    return new VerifyXPhoneComponentBuilder();
  }

  /**
   * Each factory keeps the provider objects handed to it, so the view and API providers come
   * first, then the callback, then the presenter; any other order would pass null.
   */
  private void initialize(final VerifyXPhoneComponentBuilder builder) {

    // DoubleCheck makes the first get() create the view and later calls return that same object.
    this.serviceProvider =
        DoubleCheck.provider(CouponCacheFactory.create(builder.module));

    this.apiProvider = new VerifyXPhoneApiServiceFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            CouponServiceFactory.create(builder.module, apiProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            CouponPresenterFactory.create(builder.module, serviceProvider, repositoryProvider));

    this.baseVerifyXPhoneActivityMembersInjector =
        BaseVerifyXPhoneActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(BaseVerifyXPhoneActivity activity) {
    baseVerifyXPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class VerifyXPhoneComponentBuilder {
    private CouponModule module;

    AppComponent appComponent;

    private VerifyXPhoneComponentBuilder() {}

    /**
     * Throws IllegalStateException for the first missing value, module before AppComponent, e.g.
     * "app.di.CouponModule must be set" when neither was set.
     */
    public BaseVerifyXPhoneActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VerifyXPhoneComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so build() only reports a setter that was never
     * called.
     */
    public VerifyXPhoneComponentBuilder setModule(CouponModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public VerifyXPhoneComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
