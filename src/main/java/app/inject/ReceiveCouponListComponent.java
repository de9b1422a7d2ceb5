/*
 * Wires the ReceiveCouponListFragment. The Builder requires a NetworkModule3 and an AppComponent.
 * initialize() caches a CountSetView built by the module alone and a ReceiveCouponCallback built
 * from AppComponent's ApiRequests2. It then merges the two into a cached ReceiveCouponPresenter.
 * That presenter is what the fragment's members injector sets on the fragment.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.ReceiveCouponCallback;
import app.di.NetworkModule3;
import app.di.NetworkModuleAdapterFactory;
import app.di.NetworkModuleEntityFactory;
import app.di.NetworkModuleMergedFactory;
import app.shop.ReceiveCouponPresenter;
import app.mvp.view.CountSetView;
import com.hk.seldeno.ui.fragment.ReceiveCouponListFragment;
import com.hk.seldeno.ui.fragment.ReceiveCouponListFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiveCouponListComponent implements ReceiveCouponListFragmentInjector {
  private Provider<CountSetView> serviceProvider;
  private Provider<ApiRequests2> apiProvider;
  private Provider<ReceiveCouponCallback> cacheProvider;
  private Provider<ReceiveCouponPresenter> repositoryProvider;
  private MembersInjector<ReceiveCouponListFragment> fragmentInjector;

  private ReceiveCouponListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that receives it; swapping apiProvider below
   * cacheProvider would hand a null provider to the adapter factory.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider =
        DoubleCheck.provider(NetworkModuleEntityFactory.create(builder.module));
    this.apiProvider = new ReceiveCouponListApiProvider(this, builder);
    this.cacheProvider =
        DoubleCheck.provider(NetworkModuleAdapterFactory.create(builder.module, apiProvider));
    // DoubleCheck keeps the first ReceiveCouponPresenter produced, so every fragment injected by
    // this component instance shares it.
    this.repositoryProvider =
        DoubleCheck.provider(
            NetworkModuleMergedFactory.create(builder.module, serviceProvider, cacheProvider));
    this.fragmentInjector =
        ReceiveCouponListFragmentMembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(ReceiveCouponListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NetworkModule3 module;
    /**
     * Package-private so ReceiveCouponListApiProvider can read it from the builder.
     */
    AppComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException naming NetworkModule3 or AppComponent, whichever is missing
     * first.
     */
    public ReceiveCouponListFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(NetworkModule3.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReceiveCouponListComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a later call replaces the stored module.
     */
    public Builder setModule(NetworkModule3 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
