/*
 * Builds the dependency graph for IncomeListFragment. The ApiRequests2 held by AppComponent feeds
 * an IncomeCallback, the callback feeds an IncomeListPresenter, and the members injector hands
 * that presenter to the fragment. Callers get a builder from builder(), set both the IncomeModule
 * and the AppComponent, then call build(). The graph is wired once and reused by each inject call,
 * and the callback and presenter are cached for the life of this component instance.
 */
package app.inject;

import app.api2.IncomeCallback;
import app.di.IncomeCallbackFactory;
import app.di.IncomeControllerFactory;
import app.di.IncomeModule;
import app.shop.IncomeListPresenter;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.IncomeListFragment;
import com.hk.seldeno.ui.fragment.IncomeListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleFragmentComponent implements IncomeListFragmentInjector {
  private Provider<ApiRequests2> apiProvider;

  private Provider<IncomeCallback> repositoryProvider;

  private Provider<IncomeListPresenter> presenterProvider;

  private MembersInjector<IncomeListFragment> incomeListFragmentMembersInjector;

  private SingleFragmentComponent(SingleFragmentComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SingleFragmentComponentBuilder builder() {
    return new SingleFragmentComponentBuilder();
  }

  /**
   * Order matters because each factory keeps the provider object passed to it: apiProvider must
   * exist before the callback factory and repositoryProvider before the presenter factory, or they
   * would capture null.
   */
  private void initialize(final SingleFragmentComponentBuilder builder) {

    this.apiProvider = new SingleFragmentApiServiceFactory(this, builder);

    // DoubleCheck makes the first get() create the callback and every later get() return that same
    // object.
    this.repositoryProvider =
        DoubleCheck.provider(
            IncomeCallbackFactory.create(builder.module, apiProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            IncomeControllerFactory.create(builder.module, repositoryProvider));

    this.incomeListFragmentMembersInjector =
        IncomeListFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(IncomeListFragment fragment) {
    incomeListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class SingleFragmentComponentBuilder {
    private IncomeModule module;

    AppComponent appComponent;

    private SingleFragmentComponentBuilder() {}

    /**
     * The module is checked first, so with nothing set the message reads "app.di.IncomeModule must
     * be set".
     */
    public IncomeListFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(IncomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SingleFragmentComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build() only ever sees a module
     * that was never set.
     */
    public SingleFragmentComponentBuilder setModule(IncomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SingleFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
