/*
 * Wires YearBuyDetailFragment. MallTopicModule supplies a PromotionSummaryView and, from the
 * ApiRequests2 held by AppComponent, a MallTopicCallback, and it combines them into a
 * MallTopicPresenter2. YearBuyDetailMembersInjector passes that presenter to the fragment. Use
 * builder(), set the module and the AppComponent, then call build(). The view, callback and
 * presenter are each built on first use and kept for the life of this component instance, so
 * repeated injections through one component share them.
 */
package app.inject;

import app.api2.MallTopicCallback;
import app.di.MallTopicCallbackFactory;
import app.di.MallTopicControllerFactory;
import app.di.PromotionSummaryViewFactory;
import app.di.MallTopicModule;
import app.shop.MallTopicPresenter2;
import app.mvp.view.PromotionSummaryView;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.YearBuyDetailFragment;
import com.hk.seldeno.ui.fragment.YearBuyDetailMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YearBuyDetailComponent implements YearBuyDetailFragmentInjector {
  private Provider<PromotionSummaryView> serviceProvider;

  private Provider<ApiRequests2> apiProvider;

  private Provider<MallTopicCallback> repositoryProvider;

  private Provider<MallTopicPresenter2> presenterProvider;

  private MembersInjector<YearBuyDetailFragment> yearBuyDetailFragmentMembersInjector;

  private YearBuyDetailComponent(YearBuyDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static YearBuyDetailComponentBuilder builder() {
    return new YearBuyDetailComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the references given
   * to it; moving the callback or presenter line earlier would hand a factory null.
   */
  private void initialize(final YearBuyDetailComponentBuilder builder) {

    this.serviceProvider =
        DoubleCheck.provider(PromotionSummaryViewFactory.create(builder.module));

    // Must be assigned before repositoryProvider, since MallTopicCallbackFactory keeps this
    // provider reference.
    this.apiProvider = new YearBuyDetailApiServiceFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            MallTopicCallbackFactory.create(builder.module, apiProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            MallTopicControllerFactory.create(builder.module, serviceProvider, repositoryProvider));

    this.yearBuyDetailFragmentMembersInjector =
        YearBuyDetailMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(YearBuyDetailFragment fragment) {
    yearBuyDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class YearBuyDetailComponentBuilder {
    private MallTopicModule module;

    AppComponent appComponent;

    private YearBuyDetailComponentBuilder() {}

    /**
     * Throws IllegalStateException for the first missing value, module before AppComponent, e.g.
     * "app.di.MallTopicModule must be set" when nothing was set.
     */
    public YearBuyDetailFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(MallTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new YearBuyDetailComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so build() only reports a setter that was never
     * called.
     */
    public YearBuyDetailComponentBuilder setModule(MallTopicModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public YearBuyDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
