/*
 * Wires the PromotionChartFragment. With a CacheModule3 and an AppComponent set on the Builder,
 * initialize() caches a StatisticsView made by the module alone and a StatisticsCallback made from
 * AppComponent's ApiRequests2. It then combines both into a cached StatisticsLoader. That loader
 * is the only value handed to the fragment's members injector.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.StatisticsCallback;
import app.di.CacheModule3;
import app.di.CacheModuleAdapterFactory;
import app.di.CacheModuleEntityFactory;
import app.di.CacheModuleMergedFactory;
import app.shop.StatisticsLoader;
import app.mvp.view.StatisticsView;
import com.hk.seldeno.ui.fragment.PromotionChartFragment;
import com.hk.seldeno.ui.fragment.PromotionChartFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionChartComponent implements PromotionChartFragmentInjector {
  private Provider<StatisticsView> serviceProvider;
  private Provider<ApiRequests2> apiProvider;
  private Provider<StatisticsCallback> cacheProvider;
  private Provider<StatisticsLoader> repositoryProvider;
  private MembersInjector<PromotionChartFragment> fragmentInjector;

  private PromotionChartComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * serviceProvider and apiProvider are created first because the callback and loader factories
   * take them as arguments.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider =
        DoubleCheck.provider(CacheModuleEntityFactory.create(builder.module));
    this.apiProvider = new PromotionChartApiProvider(this, builder);
    this.cacheProvider =
        DoubleCheck.provider(CacheModuleAdapterFactory.create(builder.module, apiProvider));
    // DoubleCheck keeps the first StatisticsLoader produced, so every fragment injected through
    // this component instance shares it.
    this.repositoryProvider =
        DoubleCheck.provider(
            CacheModuleMergedFactory.create(builder.module, serviceProvider, cacheProvider));
    this.fragmentInjector =
        PromotionChartFragmentMembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(PromotionChartFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CacheModule3 module;
    AppComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped, naming CacheModule3 when both are
     * missing.
     */
    public PromotionChartFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(CacheModule3.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PromotionChartComponent(this);
    }

    /**
     * Stores the module after a null check; a second call replaces the first module.
     */
    public Builder setModule(CacheModule3 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
