package app.inject;

import api.ApiRequests2;
import app.api2.MallStoreGoodsCallback;
import app.di.QueryModule;
import app.di.QueryModuleCallbackFactory;
import app.di.QueryModuleSettingViewFactory;
import app.di.QueryModuleViewFactory;
import app.events.SettingView;
import app.mvp.view.StoreDetailView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.StoreFragment;
import com.hk.seldeno.ui.fragment.StoreFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Builds the graph for StoreFragment from a QueryModule and an AppComponent; the fragment gets the
 * setting view and the login manager.
 */
public final class StoreComponentImpl implements StoreFragmentInjector {
  private Provider<StoreDetailView> storeDetailView;

  private Provider<ApiRequests2> sessionService;

  private Provider<MallStoreGoodsCallback> storeGoodsCallback;

  private Provider<SettingView> settingView;

  private Provider<LoginManager> loginManager;

  private go.e_2<StoreFragment> injector;

  private StoreComponentImpl(StoreComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static StoreComponentBuilder builder() {
    return new StoreComponentBuilder();
  }

  /**
   * storeDetailView and sessionService come before the callback, and the callback before
   * settingView, because each factory captures its inputs when it is created.
   */
  private void initialize(final StoreComponentBuilder builder) {
    this.storeDetailView = gp.d_2.a(QueryModuleViewFactory.create(builder.module));
    this.sessionService = new StoreApiProvider(this, builder);
    this.storeGoodsCallback = gp.d_2.a(QueryModuleCallbackFactory.create(builder.module, sessionService));
    this.settingView = gp.d_2.a(QueryModuleSettingViewFactory.create(builder.module, storeDetailView, storeGoodsCallback));
    // loginManager does not feed any factory, so it only has to be set before the injector is
    // created.
    this.loginManager = new StoreLoginManagerProvider(this, builder);
    this.injector = StoreFragmentMembersInjector.create(settingView, loginManager);
  }

  @Override
  public void inject(StoreFragment fragment) {
    injector.a(fragment);
  }

  public static final class StoreComponentBuilder {
    private QueryModule module;

    AppComponent appComponent;

    private StoreComponentBuilder() {
    }

    /**
     * Refuses to build unless both the QueryModule and the AppComponent were set.
     */
    public StoreFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(QueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StoreComponentImpl(this);
    }

    public StoreComponentBuilder setModule(QueryModule module) {
      this.module = gp.k_2.a(module);
      return this;
    }

    public StoreComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = gp.k_2.a(appComponent);
      return this;
    }
  }
}
