/*
 * Gives EvaluateGoodActivity its EvaluatePresenter. SettingsSessionFactory builds the presenter
 * from a SuccessView and an OrderSubmitCallback. The view comes from SettingsModule, and
 * TransportFactory makes the callback from ApiRequests2 borrowed from AppComponent. All three
 * module bindings are cached per component instance.
 */
package app.inject;

import app.api2.OrderSubmitCallback;
import app.di.SettingsFactory;
import app.di.SettingsModule;
import app.di.SettingsSessionFactory;
import app.di.TransportFactory;
import app.events.EvaluatePresenter;
import app.mvp.view.SuccessView;
import api.ApiRequests2;
import com.hk.seldeno.ui.activity.EvaluateGoodActivity;
import com.hk.seldeno.ui.activity.EvaluateGoodActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EvaluateGoodComponentImpl implements EvaluateGoodInjector {
  private Provider<SuccessView> appRepoProvider;

  private Provider<ApiRequests2> repoProvider;

  private Provider<OrderSubmitCallback> loginProvider;

  private Provider<EvaluatePresenter> presenterProvider;

  private MembersInjector<EvaluateGoodActivity> injector;

  private EvaluateGoodComponentImpl(Builder builder) {
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(Builder builder) {

    // Built first because the presenter factory takes it along with the callback.
    this.appRepoProvider =
        DoubleCheck.provider(SettingsFactory.create(builder.appModule));

    this.repoProvider = new EvaluateGoodRepoProvider(this, builder);;

    // Assigned after repoProvider, which it needs; cached, so the component's one presenter gets
    // one callback.
    this.loginProvider =
        DoubleCheck.provider(TransportFactory.create(builder.appModule, repoProvider));

    // Takes appRepoProvider and loginProvider in that order; both must already be set.
    this.presenterProvider =
        DoubleCheck.provider(
            SettingsSessionFactory.create(builder.appModule, appRepoProvider, loginProvider));

    this.injector =
        EvaluateGoodActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(EvaluateGoodActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule appModule;

    /**
     * Package-private so EvaluateGoodRepoProvider can read it.
     */
    AppComponent component;

    private Builder() {}

    public EvaluateGoodInjector build() {
      // Example: a builder with only setComponent throws IllegalStateException naming
      // SettingsModule; with only setModule, the message names AppComponent.
      if (appModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EvaluateGoodComponentImpl(this);
    }

    public Builder setModule(SettingsModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
