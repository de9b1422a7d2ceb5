/*
 * Builds what a ShopDetailsActivity gets injected. build() needs an EventChainModule and an
 * AppComponent. initialize() takes ApiRequests2 and EventBus from the AppComponent and turns them
 * into a cached HttpRequestAdapter. It adds a cached ShopCartListView from the module and combines
 * both into a cached ShopCartPresenter. inject() hands the activity to a members injector fed by
 * that presenter and the EventBus.
 */
package app.inject;

import api.ApiRequests2;
import app.di.EventChainModule;
import app.di.EventChainBtFactory;
import app.di.EventChainBuFactory;
import app.di.EventChainBvFactory;
import app.shop.ShopCartPresenter;
import app.api.HttpRequestAdapter;
import app.mvp.view.ShopCartListView;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.activity.ShopDetailsMembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ShopDetailsComponentImpl implements ShopDetailsActivityInjector {
  private Provider<ApiRequests2> sessionService;

  private Provider<EventBus> eventBus;

  private Provider<HttpRequestAdapter> shopEventSource;

  private Provider<ShopCartListView> cartView;

  private Provider<ShopCartPresenter> goodsNumProvider;

  private dagger.MembersInjector<ShopDetailsActivity> injector;

  private ShopDetailsComponentImpl(ShopDetailsComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ShopDetailsComponentBuilder builder() {
    return new ShopDetailsComponentBuilder();
  }

  /**
   * eventBus is created before shopEventSource because the adapter factory takes it. The same
   * uncached eventBus provider later goes to the activity injector as well.
   */
  private void initialize(final ShopDetailsComponentBuilder builder) {
    this.sessionService = new ShopDetailsApiProvider(this, builder);
    this.eventBus = new ShopDetailsEventBusProvider(this, builder);
    this.shopEventSource = dagger.internal.DoubleCheck.provider(EventChainBtFactory.create(builder.module, sessionService, eventBus));
    this.cartView = dagger.internal.DoubleCheck.provider(EventChainBvFactory.create(builder.module));
    // Needs both shopEventSource and cartView already set, so this line must stay after them;
    // DoubleCheck then builds the presenter once per component.
    this.goodsNumProvider = dagger.internal.DoubleCheck.provider(EventChainBuFactory.create(builder.module, shopEventSource, cartView));
    this.injector = ShopDetailsMembersInjector.create(goodsNumProvider, eventBus);
  }

  @Override
  public void inject(ShopDetailsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class ShopDetailsComponentBuilder {
    private EventChainModule module;

    AppComponent appComponent;

    private ShopDetailsComponentBuilder() {
    }

    public ShopDetailsActivityInjector build() {
      // Missing inputs are reported in a fixed order, module first and then AppComponent, each as
      // an IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(EventChainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ShopDetailsComponentImpl(this);
    }

    public ShopDetailsComponentBuilder setModule(EventChainModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ShopDetailsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
