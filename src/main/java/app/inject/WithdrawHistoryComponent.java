/*
 * Wires WithdrawHistoryFragment. The ApiRequests2 held by AppComponent feeds a
 * WithdrawListCallback made by WithdrawListModule, and the callback feeds a WithdrawListPresenter,
 * which DataProviderMembersInjector gives to the fragment. Use builder(), set the module and the
 * AppComponent, then call build(). The callback and presenter are created on first use and reused
 * by each inject call on this component.
 */
package app.inject;

import app.api2.WithdrawListCallback;
import app.di.WithdrawListCallbackFactory;
import app.di.WithdrawListControllerFactory;
import app.di.WithdrawListModule;
import app.shop.WithdrawListPresenter;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.DataProviderMembersInjector;
import com.hk.seldeno.ui.fragment.WithdrawHistoryFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawHistoryComponent implements WithdrawHistoryFragmentInjector {
  private Provider<ApiRequests2> apiProvider;

  private Provider<WithdrawListCallback> repositoryProvider;

  private Provider<WithdrawListPresenter> presenterProvider;

  private MembersInjector<WithdrawHistoryFragment> dataProviderMembersInjector;

  private WithdrawHistoryComponent(WithdrawHistoryComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static WithdrawHistoryComponentBuilder builder() {
    return new WithdrawHistoryComponentBuilder();
  }

  /**
   * The API provider must exist before the callback factory captures it, and the callback provider
   * before the presenter factory captures it.
   */
  private void initialize(final WithdrawHistoryComponentBuilder builder) {

    this.apiProvider = new WithdrawHistoryApiServiceFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            WithdrawListCallbackFactory.create(builder.module, apiProvider));

    // DoubleCheck keeps the first presenter built, so repeated reads through this component get
    // that same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            WithdrawListControllerFactory.create(builder.module, repositoryProvider));

    this.dataProviderMembersInjector = DataProviderMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WithdrawHistoryFragment fragment) {
    dataProviderMembersInjector.injectMembers(fragment);
  }

  public static final class WithdrawHistoryComponentBuilder {
    private WithdrawListModule module;

    AppComponent appComponent;

    private WithdrawHistoryComponentBuilder() {}

    /**
     * The module is checked first; with neither value set the message reads
     * "app.di.WithdrawListModule must be set".
     */
    public WithdrawHistoryFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(WithdrawListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WithdrawHistoryComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later in build().
     */
    public WithdrawHistoryComponentBuilder setModule(WithdrawListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public WithdrawHistoryComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
