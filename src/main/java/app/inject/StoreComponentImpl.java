/*
 * Wires a StoreFragment's injected members. With a QueryModule and an AppComponent in the builder,
 * initialize() makes three cached providers: a StoreDetailView from the module, a store goods
 * callback from the AppComponent's ApiRequests2, and a SettingView from those two. It also makes
 * an uncached LoginManager from the AppComponent. inject() delegates to a members injector that
 * takes the SettingView and the LoginManager.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.MallStoreGoodsCallback;
import app.di.QueryModule;
import app.di.QueryBtFactory;
import app.di.QueryBwFactory;
import app.di.QueryBxFactory;
import app.events.SettingView;
import app.mvp.view.StoreDetailView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.StoreFragment;

import javax.inject.Provider;

public final class StoreComponentImpl implements StoreFragmentInjector {
  private Provider<StoreDetailView> storeDetailView;

  private Provider<ApiRequests2> sessionService;

  private Provider<MallStoreGoodsCallback> storeGoodsCallback;

  private Provider<SettingView> settingView;

  private Provider<LoginManager> loginManager;

  private dagger.MembersInjector<StoreFragment> injector;

  private StoreComponentImpl(StoreComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static StoreComponentBuilder builder() {
    return new StoreComponentBuilder();
  }

  /**
   * storeDetailView and storeGoodsCallback are assigned before settingView's factory receives
   * them. loginManager has no dependants here, so its place at the end is free.
   */
  private void initialize(final StoreComponentBuilder builder) {
    this.storeDetailView = dagger.internal.DoubleCheck.provider(QueryBxFactory.create(builder.module));
    this.sessionService = new StoreApiProvider(this, builder);
    this.storeGoodsCallback = dagger.internal.DoubleCheck.provider(QueryBtFactory.create(builder.module, sessionService));
    this.settingView = dagger.internal.DoubleCheck.provider(QueryBwFactory.create(builder.module, storeDetailView, storeGoodsCallback));
    this.loginManager = new StoreLoginManagerProvider(this, builder);
    // Fully qualified because the simple name StoreFragmentInjector in this package is the
    // interface this class implements, a different type from this injector factory.
    this.injector = com.hk.seldeno.ui.fragment.StoreFragmentInjector.create(settingView, loginManager);
  }

  @Override
  public void inject(StoreFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class StoreComponentBuilder {
    private QueryModule module;

    AppComponent appComponent;

    private StoreComponentBuilder() {
    }

    public StoreFragmentInjector build() {
      // The module is checked before the AppComponent, so a builder missing both reports
      // QueryModule.
      if (module == null) {
        throw new IllegalStateException(QueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StoreComponentImpl(this);
    }

    public StoreComponentBuilder setModule(QueryModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public StoreComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
