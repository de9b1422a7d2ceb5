/*
 * Wires a RefundDetailActivity. The Builder requires a ContextModule2 and an AppComponent.
 * initialize() caches a CountdownView from the module and a SimpleTextCallback from AppComponent's
 * ApiRequests2. It then combines them with AppComponent's Context into a cached
 * RefundDetailPresenter, which is the only value the activity's members injector receives.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.SimpleTextCallback;
import app.di.ContextModule2;
import app.di.ContextModuleAdapterFactory;
import app.di.ContextModuleEntityFactory;
import app.di.ContextModuleMergedFactory;
import app.shop.RefundDetailPresenter;
import app.mvp.view.CountdownView;
import com.hk.seldeno.ui.activity.RefundDetailActivity;
import com.hk.seldeno.ui.activity.RefundDetailMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundDetailComponent implements RefundDetailActivityInjector {
  private Provider<CountdownView> serviceProvider;
  private Provider<ApiRequests2> apiProvider;
  private Provider<SimpleTextCallback> cacheProvider;
  private Provider<Context> contextProvider;
  private Provider<RefundDetailPresenter> repositoryProvider;
  private MembersInjector<RefundDetailActivity> activityInjector;

  private RefundDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies: the view, API, callback and Context providers are all set
   * before ContextModuleMergedFactory takes them.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider =
        DoubleCheck.provider(ContextModuleEntityFactory.create(builder.module));
    this.apiProvider = new RefundDetailApiProvider(this, builder);
    this.cacheProvider =
        DoubleCheck.provider(ContextModuleAdapterFactory.create(builder.module, apiProvider));
    // The Context is not cached here; each get() on this provider asks
    // AppComponent.provideContext() again.
    this.contextProvider = new RefundDetailContextProvider(this, builder);
    // Unlike the other merged presenters, this one also takes the Context provider as a fourth
    // argument; DoubleCheck keeps one presenter per component instance.
    this.repositoryProvider =
        DoubleCheck.provider(
            ContextModuleMergedFactory.create(
                builder.module, serviceProvider, cacheProvider, contextProvider));
    this.activityInjector =
        RefundDetailMembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ContextModule2 module;
    AppComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException when a setter was skipped, checking ContextModule2 before
     * AppComponent.
     */
    public RefundDetailActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ContextModule2.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RefundDetailComponent(this);
    }

    /**
     * Null is refused at once with NullPointerException; a second call overwrites the module.
     */
    public Builder setModule(ContextModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
