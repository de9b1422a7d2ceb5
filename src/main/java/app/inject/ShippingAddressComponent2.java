package app.inject;

import api.ApiRequests2;
import app.api2.AddressCallback;
import app.di.AddressCallbackFactory;
import app.di.ShippingAddressModule;
import app.di.AddressPresenterFactory;
import app.events.AddressPresenter;

import com.hk.seldeno.ui.fragment.AddOrEditShippingAddressFragment;
import com.hk.seldeno.ui.fragment.AddOrEditShippingAddressFragmentInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Component for AddOrEditShippingAddressFragment. It takes ApiRequests2 and EventBus from the
 * AppComponent.
 */
public final class ShippingAddressComponent2 implements ShippingAddressComponent {
  private Provider<ApiRequests2> dataProvider;
  private Provider<AddressCallback> repositoryProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<AddressPresenter> presenterProvider;
  private go.e_2<AddOrEditShippingAddressFragment> fragmentInjector;

  private ShippingAddressComponent2(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The order is required. dataProvider feeds repositoryProvider, and that plus eventBusProvider
   * feed presenterProvider, which the injector takes.
   */
  private void initialize(final Builder builder) {  
    // Reads builder.moduleDependency now, so build() has already checked that it is non-null.
    this.dataProvider = new ShippingDataProvider(this, builder);
    this.repositoryProvider = gp.d_2.a(AddressCallbackFactory.create(builder.shippingModule, dataProvider));
    this.eventBusProvider = new ShippingEventBusProvider(this, builder);
    // Uses shippingModule together with the two earlier providers. Moving it up would pass null
    // providers.
    this.presenterProvider = gp.d_2.a(AddressPresenterFactory.create(builder.shippingModule, repositoryProvider, eventBusProvider));
    this.fragmentInjector = AddOrEditShippingAddressFragmentInjector.create(presenterProvider);
  }

  @Override
  public void inject(AddOrEditShippingAddressFragment fragment) {
    fragmentInjector.a(fragment);
  }

  public static final class Builder {
    private ShippingAddressModule shippingModule;
    AppComponent moduleDependency;

    private Builder() {
    }

    /**
     * Both shippingModule and loginComponent are required, or this throws IllegalStateException.
     */
    public ShippingAddressComponent build() {
      if (shippingModule == null) {
        throw new IllegalStateException(ShippingAddressModule.class.getCanonicalName() + " must be set");
      }
      if (moduleDependency == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ShippingAddressComponent2(this);
    }

    public Builder loginComponent(AppComponent loginComponent) {
      this.moduleDependency = gp.k_2.a(loginComponent);
      return this;
    }

    public Builder shippingModule(ShippingAddressModule shippingModule) {
      this.shippingModule = gp.k_2.a(shippingModule);
      return this;
    }
  }
}
