/*
 * Builds the providers CartFragment needs and injects them. Four bindings come from PaymentModule
 * and are cached per instance: CartView, CartBadge, MallStoreMjsCallback and MjsView. Four more
 * are borrowed from AppComponent through small Factory adapters that add no caching: ApiRequests2,
 * Context, EventBus and LoginManager. configure assigns each provider before any factory that
 * takes it, and it ends with the CartFragment members injector.
 */
package app.inject;

import android.content.Context;

import app.api2.MallStoreMjsCallback;
import app.di.PaymentCacheFactory;
import app.di.PaymentModule;
import app.di.PaymentPresenterFactory;
import app.di.PaymentServiceFactory;
import app.di.QrHelperFactory;
import app.events.MjsView;
import app.mvp.view.CartView;
import app.promotion.CartBadge;
import api.ApiRequests2;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.CartFragment;
import com.hk.seldeno.ui.fragment.CartFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CartComponentImpl implements CartFragmentComponent {
  private Provider<CartView> appRepoProvider;

  private Provider<ApiRequests2> dataServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<CartBadge> cartDataProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<MallStoreMjsCallback> cartServiceProvider;

  private Provider<MjsView> cartPresenterProvider;

  private Provider<LoginManager> loginManagerProvider;

  private MembersInjector<CartFragment> injector;

  private CartComponentImpl(Builder builder) {
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(Builder builder) {

    this.appRepoProvider =
        DoubleCheck.provider(PaymentCacheFactory.create(builder.appModule));

    this.dataServiceProvider = new CartRepoProvider(this, builder);;

    // Must come before cartDataProvider, whose QrHelperFactory takes the Context provider.
    this.contextProvider = new CartContextProvider(this, builder);;

    // Cached once, so the CartBadge handed to the payment service and the one injected into the
    // fragment are the same object.
    this.cartDataProvider =
        DoubleCheck.provider(QrHelperFactory.create(builder.appModule, contextProvider));

    this.eventBusProvider = new CartEventBusProvider(this, builder);;

    // Takes three providers assigned above; moving this before any of them would pass null into
    // the factory.
    this.cartServiceProvider =
        DoubleCheck.provider(
            PaymentServiceFactory.create(
                builder.appModule, dataServiceProvider, cartDataProvider, eventBusProvider));

    // Built from the cached CartView and payment callback, so the MjsView exists once per
    // component.
    this.cartPresenterProvider =
        DoubleCheck.provider(
            PaymentPresenterFactory.create(
                builder.appModule, appRepoProvider, cartServiceProvider));

    this.loginManagerProvider = new CartLoginProvider(this, builder);;

    // The fragment receives the presenter, AppComponent's EventBus and LoginManager, and the
    // shared CartBadge.
    this.injector =
        CartFragmentMembersInjector.create(
            cartPresenterProvider, eventBusProvider, loginManagerProvider, cartDataProvider);
  }

  @Override
  public void inject(CartFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private PaymentModule appModule;

    /**
     * Package-private so the four adapter providers can read it during configure.
     */
    AppComponent component;

    private Builder() {}

    public CartFragmentComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CartComponentImpl(this);
    }

    public Builder setModule(PaymentModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
