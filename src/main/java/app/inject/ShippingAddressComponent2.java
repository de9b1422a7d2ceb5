/*
 * Dagger component that injects AddOrEditShippingAddressFragment from an AddressModule and an
 * AppComponent set on its Builder. The ApiRequests2 and EventBus come from the AppComponent
 * through ShippingDataProvider and ShippingEventBusProvider; the AddressCallback is built from the
 * ApiRequests2 and the AddressPresenter from the AddressCallback and EventBus, both wrapped in
 * DoubleCheck so one instance is kept per component. The fragment injector receives only the
 * presenter provider.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.AddressCallback;
import app.di.AddressCallbackFactory;
import app.di.AddressModule;
import app.di.AddressControllerFactory;
import app.shop.AddressPresenter;

import com.hk.seldeno.ui.fragment.AddOrEditShippingAddressFragment;
import com.hk.seldeno.ui.fragment.AddOrEditShippingAddressFragmentInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ShippingAddressComponent2 implements ShippingAddressComponent {
  private Provider<ApiRequests2> dataProvider;
  private Provider<AddressCallback> repositoryProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<AddressPresenter> presenterProvider;
  private dagger.MembersInjector<AddOrEditShippingAddressFragment> fragmentInjector;

  private ShippingAddressComponent2(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependency chain because create captures the provider fields at
   * call time; moving a line earlier would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {  
    this.dataProvider = new ShippingDataProvider(this, builder);
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(AddressCallbackFactory.create(builder.shippingModule, dataProvider));
    this.eventBusProvider = new ShippingEventBusProvider(this, builder);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(AddressControllerFactory.create(builder.shippingModule, repositoryProvider, eventBusProvider));
    this.fragmentInjector = AddOrEditShippingAddressFragmentInjector.create(presenterProvider);
  }

  @Override
  public void inject(AddOrEditShippingAddressFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AddressModule shippingModule;
    AppComponent moduleDependency;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent must be set, or IllegalStateException names the missing
     * type; the setters below reject null with NullPointerException.
     */
    public ShippingAddressComponent build() {
      if (shippingModule == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      if (moduleDependency == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ShippingAddressComponent2(this);
    }

    public Builder loginComponent(AppComponent loginComponent) {
      this.moduleDependency = dagger.internal.Preconditions.checkNotNull(loginComponent);
      return this;
    }

    public Builder shippingModule(AddressModule shippingModule) {
      this.shippingModule = dagger.internal.Preconditions.checkNotNull(shippingModule);
      return this;
    }
  }
}
