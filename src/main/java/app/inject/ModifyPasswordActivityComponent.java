/*
 * Wires a ModifyPasswordActivity's dependencies. Builder gathers a SessionModule2 and an
 * AppComponent, build() checks both and constructs the component. initialize() makes a
 * SelectableView from the module alone, an OrderActionCallback from the module and an
 * AppComponent-backed ApiRequests2, and then a PaymentView combining the two. inject() hands the
 * activity to a members injector built from the PaymentView provider. Every module-built value is
 * cached per component instance, while ApiRequests2 is fetched from the AppComponent whenever a
 * new callback is built.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.OrderActionCallback;
import app.di.SessionCallbackFactory;
import app.di.SessionPresenterFactory;
import app.di.SessionViewFactory;
import app.di.SessionModule2;
import app.events.PaymentView;
import app.mvp.view.SelectableView;
import com.hk.seldeno.ui.activity.ModifyPasswordActivity;
import com.hk.seldeno.ui.activity.ModifyPasswordActivityMembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivityComponent implements ModifyPasswordActivityInjector {
  private Provider<SelectableView> userProvider;

  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<OrderActionCallback> presenterProvider;

  private Provider<PaymentView> useCaseProvider;

  private dagger.MembersInjector<ModifyPasswordActivity> membersInjector;

  private ModifyPasswordActivityComponent(Builder builder) {
    // build() is the only caller and always passes itself; the assert runs only with assertions
    // enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    // Depends only on the module, so it can come first; it must be assigned before the PaymentView
    // factory below captures it.
    this.userProvider =
        dagger.internal.DoubleCheck.provider(SessionViewFactory.create(builder.modifyPasswordModule));
    this.apiServiceProvider = new ApiServiceProvider2(this, builder);
    // Depends on apiServiceProvider, which is assigned on the line above because create() keeps
    // the field value it is given.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SessionCallbackFactory.create(builder.modifyPasswordModule, apiServiceProvider));
    // Needs both the SelectableView and OrderActionCallback providers set already; assigning them
    // later would leave this factory holding nulls.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(
            SessionPresenterFactory.create(
                builder.modifyPasswordModule, userProvider, presenterProvider));
    this.membersInjector = ModifyPasswordActivityMembersInjector.create(useCaseProvider);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SessionModule2 modifyPasswordModule;

    AppComponent appComponent;

    private Builder() {}

    public ModifyPasswordActivityInjector build() {
      // The module check comes first, so a builder missing both values reports SessionModule2 in
      // the IllegalStateException.
      if (modifyPasswordModule == null) {
        throw new IllegalStateException(
            SessionModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ModifyPasswordActivityComponent(this);
    }

    public Builder setModifyPasswordModule(SessionModule2 modifyPasswordModule) {
      // Rejects null at once with NullPointerException; a later call replaces the module set
      // earlier.
      this.modifyPasswordModule = dagger.internal.Preconditions.checkNotNull(modifyPasswordModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
