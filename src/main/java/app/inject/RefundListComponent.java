/*
 * Wires the RefundListFragment. The Builder requires a RepositoryModule2 and an AppComponent.
 * initialize() caches an EmptyView produced by the module and a RefundListCallback produced from
 * AppComponent's ApiRequests2, then merges them into a cached RefundListPresenter. That presenter
 * is the only value passed to the fragment's members injector.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.RefundListCallback;
import app.di.RepositoryModule2;
import app.di.RepositoryModuleAdapterFactory;
import app.di.RepositoryModuleEntityFactory;
import app.di.RepositoryModuleMergedFactory;
import app.shop.RefundListPresenter;
import app.mvp.view.EmptyView;
import com.hk.seldeno.ui.fragment.RefundListFragment;
import com.hk.seldeno.ui.fragment.RefundListFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundListComponent implements RefundListFragmentInjector {
  private Provider<EmptyView> serviceProvider;
  private Provider<ApiRequests2> apiProvider;
  private Provider<RefundListCallback> cacheProvider;
  private Provider<RefundListPresenter> repositoryProvider;
  private MembersInjector<RefundListFragment> fragmentInjector;

  private RefundListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * serviceProvider and apiProvider are created first because the callback and presenter factories
   * take them as arguments.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider =
        DoubleCheck.provider(RepositoryModuleEntityFactory.create(builder.module));
    this.apiProvider = new RefundListApiProvider(this, builder);
    this.cacheProvider =
        DoubleCheck.provider(RepositoryModuleAdapterFactory.create(builder.module, apiProvider));
    // DoubleCheck means one RefundListPresenter per component instance, shared by every fragment
    // injected through it.
    this.repositoryProvider =
        DoubleCheck.provider(
            RepositoryModuleMergedFactory.create(builder.module, serviceProvider, cacheProvider));
    this.fragmentInjector =
        RefundListFragmentMembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(RefundListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RepositoryModule2 module;
    /**
     * Package-private so RefundListApiProvider can read it directly from the builder.
     */
    AppComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException if a setter was skipped, naming RepositoryModule2 when both are
     * missing.
     */
    public RefundListFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(RepositoryModule2.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RefundListComponent(this);
    }

    /**
     * Stores the module after a null check; calling it again replaces the stored module.
     */
    public Builder setModule(RepositoryModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
