/*
 * Wires what a ShippingAddressListFragment needs injected. After build() has confirmed that a
 * SyncModule and an AppComponent are set, initialize() chains the providers: the service from the
 * AppComponent feeds the address callback, that callback feeds the ShippingAddressPresenter, and
 * the presenter plus the AppComponent's EventBus go to the fragment's members injector. inject()
 * only delegates to that injector.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.ShippingAddressCallback;
import app.di.SyncModule;
import app.di.SyncModuleAdapterFactory;
import app.di.ExternalBrFactory;
import app.shop.ShippingAddressPresenter;
import com.hk.seldeno.ui.fragment.AddressListFragmentInjector;
import com.hk.seldeno.ui.fragment.ShippingAddressListFragment;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CartFragmentComponentImpl implements ShippingAddressListFragmentInjector {
  private Provider<ApiRequests2> sessionService;

  private Provider<ShippingAddressCallback> addressCallback;

  private Provider<ShippingAddressPresenter> addressRepository;

  private Provider<EventBus> eventBus;

  private dagger.MembersInjector<ShippingAddressListFragment> injector;

  private CartFragmentComponentImpl(CartFragmentComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static CartFragmentComponentBuilder builder() {
    return new CartFragmentComponentBuilder();
  }

  /**
   * Lines run in dependency order: addressCallback must exist before addressRepository's factory
   * gets it, otherwise the factory would receive a null provider.
   */
  private void initialize(final CartFragmentComponentBuilder builder) {
    this.sessionService = new CartApiProvider(this, builder);
    // Cached by DoubleCheck, giving one ShippingAddressCallback and one presenter per component
    // instance, however many fragments are injected through it.
    this.addressCallback = dagger.internal.DoubleCheck.provider(SyncModuleAdapterFactory.create(builder.module, sessionService));
    this.addressRepository = dagger.internal.DoubleCheck.provider(ExternalBrFactory.create(builder.module, addressCallback));
    this.eventBus = new CartEventBusProvider2(this, builder);
    this.injector = AddressListFragmentInjector.create(addressRepository, eventBus);
  }

  @Override
  public void inject(ShippingAddressListFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class CartFragmentComponentBuilder {
    private SyncModule module;

    AppComponent appComponent;

    private CartFragmentComponentBuilder() {
    }

    public ShippingAddressListFragmentInjector build() {
      // The module is checked before the AppComponent, so a builder with neither set reports the
      // SyncModule as missing.
      if (module == null) {
        throw new IllegalStateException(SyncModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CartFragmentComponentImpl(this);
    }

    public CartFragmentComponentBuilder setModule(SyncModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public CartFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
