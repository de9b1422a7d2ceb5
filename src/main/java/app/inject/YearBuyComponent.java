/*
 * Wires YearBuyFragment. YearBuyModule supplies a YearBuyView and, from the ApiRequests2 held by
 * AppComponent, a YearBuyCallback, and it combines the two into a YearBuyPresenter that the
 * members injector hands to the fragment. Use builder(), set the module and the AppComponent, then
 * call build(). The view, callback and presenter are created on first get() and reused for every
 * injection made through this component instance.
 */
package app.inject;

import app.api2.YearBuyCallback;
import app.di.YearBuyCallbackFactory;
import app.di.YearBuyControllerFactory;
import app.di.YearBuyViewFactory;
import app.di.YearBuyModule;
import app.shop.YearBuyPresenter;
import app.mvp.view.YearBuyView;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.YearBuyFragment;
import com.hk.seldeno.ui.fragment.YearBuyFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YearBuyComponent implements YearBuyFragmentInjector {
  private Provider<YearBuyView> serviceProvider;

  private Provider<ApiRequests2> apiProvider;

  private Provider<YearBuyCallback> repositoryProvider;

  private Provider<YearBuyPresenter> presenterProvider;

  private MembersInjector<YearBuyFragment> yearBuyFragmentMembersInjector;

  private YearBuyComponent(YearBuyComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static YearBuyComponentBuilder builder() {
    return new YearBuyComponentBuilder();
  }

  /**
   * Each factory keeps the provider objects passed to it, so view and API come first, then the
   * callback, then the presenter that needs both.
   */
  private void initialize(final YearBuyComponentBuilder builder) {

    this.serviceProvider =
        DoubleCheck.provider(YearBuyViewFactory.create(builder.module));

    this.apiProvider = new YearBuyApiServiceFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            YearBuyCallbackFactory.create(builder.module, apiProvider));

    // DoubleCheck keeps the first presenter built, so later reads through this component get that
    // same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            YearBuyControllerFactory.create(builder.module, serviceProvider, repositoryProvider));

    this.yearBuyFragmentMembersInjector =
        YearBuyFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(YearBuyFragment fragment) {
    yearBuyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class YearBuyComponentBuilder {
    private YearBuyModule module;

    AppComponent appComponent;

    private YearBuyComponentBuilder() {}

    /**
     * The module is checked first; with neither value set the message reads "app.di.YearBuyModule
     * must be set".
     */
    public YearBuyFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(YearBuyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new YearBuyComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later in build().
     */
    public YearBuyComponentBuilder setModule(YearBuyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public YearBuyComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
