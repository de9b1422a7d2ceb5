/*
 * Builds the object graph that fills a PinTuanInfoFragment's injected fields. A Builder collects a
 * ReportModule and an AppComponent, and build() checks both before constructing the component.
 * initialize() then chains providers: ApiRequests2 from AppComponent feeds the module's
 * PinTuanInfoCallback, which feeds the PinTuanInfoPresenter handed to the fragment's members
 * injector. Callers see only the PinTuanInfoFragmentInjector interface.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.PinTuanInfoCallback;
import app.di.ReportDataFactory;
import app.di.ReportDecoratorFactory;
import app.di.ReportModule;
import app.shop.PinTuanInfoPresenter;
import com.hk.seldeno.ui.fragment.PinTuanInfoFragment;
import com.hk.seldeno.ui.fragment.PinTuanInfoFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentFragmentComponent implements PinTuanInfoFragmentInjector {
  private Provider<ApiRequests2> apiProvider;
  private Provider<PinTuanInfoCallback> serviceProvider;
  private Provider<PinTuanInfoPresenter> repositoryProvider;
  private MembersInjector<PinTuanInfoFragment> fragmentInjector;

  private ContentFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the factory that takes it as an argument, so
   * reordering these lines would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.apiProvider = new ContentFragmentApiProvider(this, builder);
    // DoubleCheck keeps the first value produced, so one component instance yields at most one
    // PinTuanInfoCallback and one PinTuanInfoPresenter, shared by every fragment it injects.
    this.serviceProvider = DoubleCheck.provider(ReportDataFactory.create(builder.module, apiProvider));
    this.repositoryProvider =
        DoubleCheck.provider(ReportDecoratorFactory.create(builder.module, serviceProvider));
    this.fragmentInjector =
        PinTuanInfoFragment_MembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(PinTuanInfoFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ReportModule module;
    /**
     * Package-private rather than private because ContentFragmentApiProvider reads it directly
     * from the builder.
     */
    AppComponent component;

    private Builder() {}

    /**
     * Both setters must have been called; the module is checked first, so with neither set the
     * message names ReportModule.
     */
    public PinTuanInfoFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ContentFragmentComponent(this);
    }

    public Builder setModule(ReportModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
