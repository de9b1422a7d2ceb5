package app.inject;

import api.ApiRequests2;
import app.api2.DistributionDetailCallback;
import app.di.DistributionDetailCallbackFactory;
import app.di.ImageModule;
import app.di.NoticeViewFactory;
import app.events.NoticeView;
import com.hk.seldeno.ui.fragment.DistributionDetailFragment;
import com.hk.seldeno.ui.fragment.DistributionDetailFragmentInjector;

import javax.inject.Provider;

/**
 * Wires DistributionDetailFragment from an ImageModule and the API service exposed by the
 * AppComponent.
 */
public final class FragmentComponent2 implements DistributionDetailInjector {
  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<DistributionDetailCallback> useCaseProvider;

  private Provider<NoticeView> presenterProvider;

  private go.e_2<DistributionDetailFragment> membersInjector;

  private FragmentComponent2(Builder builder) {
    assert builder != null;
    // Only build() calls this, after it has verified both builder fields.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    // Reads builder.appComponent immediately, so it must already be set.
    this.apiServiceProvider = new ApiServiceProvider6(this, builder);
    this.useCaseProvider =
        gp.d_2.a(DistributionDetailCallbackFactory.create(builder.fragmentModule, apiServiceProvider));
    this.presenterProvider =
        gp.d_2.a(NoticeViewFactory.create(builder.fragmentModule, useCaseProvider));
    // Only the presenter is injected. The API service and use case reach the fragment through it.
    this.membersInjector = DistributionDetailFragmentInjector.create(presenterProvider);
  }

  @Override
  public void inject(DistributionDetailFragment fragment) {
    membersInjector.a(fragment);
  }

  /**
   * Requires both the module and the AppComponent. build() throws IllegalStateException naming
   * whichever one is missing.
   */
  public static final class Builder {
    private ImageModule fragmentModule;

    AppComponent appComponent;

    private Builder() {}

    public DistributionDetailInjector build() {
      // The module is checked before the AppComponent.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            ImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponent2(this);
    }

    public Builder setFragmentModule(ImageModule fragmentModule) {
      // Returns this so the setters can be chained.
      this.fragmentModule = gp.k_2.a(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = gp.k_2.a(appComponent);
      return this;
    }
  }
}
