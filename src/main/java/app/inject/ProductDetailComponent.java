/*
 * Assembles the objects injected into a ProductDetailActivity. The Builder requires a
 * SettingsModule3 and an AppComponent; AppComponent supplies ApiRequests2, Context, EventBus and
 * LoginManager, and the module builds the rest. initialize() caches a GoodsDetailView and a
 * CartBadge built from Context, then builds a DistributionCallback from the API, CartBadge and
 * EventBus, and both the view and the callback feed the GoodsDetailPresenter. The activity
 * receives the presenter, LoginManager, EventBus and CartBadge.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.DistributionCallback;
import app.di.ModuleEntityFactory;
import app.di.ModuleMergedFactory;
import app.di.SettingsContextFactory;
import app.di.SettingsDataFactory;
import app.di.SettingsModule3;
import app.events.GoodsDetailPresenter;
import app.mvp.view.GoodsDetailView;
import app.promotion.CartBadge;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.ui.activity.ProductDetailActivityMembersInjector;
import de.greenrobot.event.EventBus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailComponent implements ProductDetailActivityInjector {
  private Provider<GoodsDetailView> serviceProvider;
  private Provider<ApiRequests2> apiProvider;
  private Provider<Context> contextProvider;
  private Provider<CartBadge> preferencesProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<DistributionCallback> cacheProvider;
  private Provider<GoodsDetailPresenter> repositoryProvider;
  private Provider<LoginManager> loginProvider;
  private MembersInjector<ProductDetailActivity> activityInjector;

  private ProductDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it; for example preferencesProvider
   * must exist before SettingsDataFactory.create receives it.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = DoubleCheck.provider(ModuleEntityFactory.create(builder.module));
    this.apiProvider = new ProductDetailApiProvider(this, builder);
    this.contextProvider = new ProductDetailContextProvider(this, builder);
    // Cached with DoubleCheck, so the DistributionCallback and the activity share one CartBadge
    // per component instance.
    this.preferencesProvider =
        DoubleCheck.provider(SettingsContextFactory.create(builder.module, contextProvider));
    this.eventBusProvider = new ProductDetailEventBusProvider(this, builder);
    this.cacheProvider =
        DoubleCheck.provider(
            SettingsDataFactory.create(
                builder.module, apiProvider, preferencesProvider, eventBusProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            ModuleMergedFactory.create(builder.module, serviceProvider, cacheProvider));
    // LoginManager is not cached here; each get() asks AppComponent.provideUserSession() again.
    this.loginProvider = new ProductDetailLoginProvider(this, builder);
    this.activityInjector =
        ProductDetailActivityMembersInjector.create(repositoryProvider, loginProvider, eventBusProvider, preferencesProvider);
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule3 module;
    AppComponent component;

    private Builder() {}

    /**
     * Rejects a missing module first, then a missing AppComponent, each with
     * IllegalStateException.
     */
    public ProductDetailActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(SettingsModule3.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailComponent(this);
    }

    /**
     * A null module is refused at once with NullPointerException instead of waiting for build().
     */
    public Builder setModule(SettingsModule3 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
