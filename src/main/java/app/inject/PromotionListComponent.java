/*
 * Wires the PromotionListFragment. The Builder must receive a StorageModule4 and an AppComponent.
 * initialize() caches a CountView made by the module and a PromotionCallback made from
 * AppComponent's ApiRequests2, then merges both into a cached PromotionRelationPresenter. The
 * fragment's members injector receives only that presenter.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.PromotionCallback;
import app.di.StorageModule4;
import app.di.StorageModuleAdapterFactory;
import app.di.StorageModuleEntityFactory;
import app.di.StorageModuleMergedFactory;
import app.shop.PromotionRelationPresenter;
import app.mvp.view.CountView;
import com.hk.seldeno.ui.fragment.PromotionListFragment;
import com.hk.seldeno.ui.fragment.PromotionListFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionListComponent implements PromotionListFragmentInjector {
  private Provider<CountView> serviceProvider;
  private Provider<ApiRequests2> apiProvider;
  private Provider<PromotionCallback> cacheProvider;
  private Provider<PromotionRelationPresenter> repositoryProvider;
  private MembersInjector<PromotionListFragment> fragmentInjector;

  private PromotionListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: the CountView and API providers must exist before
   * the callback and presenter factories take them.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider =
        DoubleCheck.provider(StorageModuleEntityFactory.create(builder.module));
    this.apiProvider = new PromotionListApiProvider(this, builder);
    this.cacheProvider =
        DoubleCheck.provider(StorageModuleAdapterFactory.create(builder.module, apiProvider));
    // Because of DoubleCheck, one PromotionRelationPresenter is built per component instance and
    // reused by every fragment it injects.
    this.repositoryProvider =
        DoubleCheck.provider(
            StorageModuleMergedFactory.create(builder.module, serviceProvider, cacheProvider));
    this.fragmentInjector =
        PromotionListFragmentMembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(PromotionListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private StorageModule4 module;
    /**
     * Package-private so PromotionListApiProvider can read it directly from the builder.
     */
    AppComponent component;

    private Builder() {}

    /**
     * Fails with IllegalStateException when a setter was skipped, checking StorageModule4 before
     * AppComponent.
     */
    public PromotionListFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(StorageModule4.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PromotionListComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException; calling it again overwrites the
     * stored module.
     */
    public Builder setModule(StorageModule4 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
