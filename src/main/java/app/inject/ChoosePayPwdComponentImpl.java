/*
 * Supplies ChoosePayPasswordFreeAmountActivity with its FreeAmountPresenter through a chain of
 * providers. ApiRequests2 and LoginManager, borrowed from AppComponent, feed a PlainCallback from
 * LoginModule. That callback feeds the presenter, and the presenter feeds the members injector.
 * The two module-built providers are cached, so one component instance always hands out the same
 * presenter.
 */
package app.inject;

import app.api2.PlainCallback;
import app.di.LoginModule;
import app.di.LoginPresenterFactory;
import app.di.LoginServiceFactory;
import app.events.FreeAmountPresenter;
import api.ApiRequests2;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ChoosePayPasswordFreeAmountActivity;
import com.hk.seldeno.ui.activity.ChoosePayPasswordFreeAmountActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChoosePayPwdComponentImpl implements ChoosePayPasswordFreeAmountComponent {
  private Provider<ApiRequests2> repoProvider;

  private Provider<LoginManager> loginProvider;

  private Provider<PlainCallback> presenterProvider;

  private Provider<FreeAmountPresenter> viewPresenterProvider;

  private MembersInjector<ChoosePayPasswordFreeAmountActivity> injector;

  private ChoosePayPwdComponentImpl(Builder builder) {
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(Builder builder) {

    // Both borrowed providers are assigned first because LoginServiceFactory takes them; they are
    // left uncached, and AppComponentImpl already caches its objects.
    this.repoProvider = new ChoosePayRepoProvider(this, builder);;

    this.loginProvider = new ChoosePayLoginProvider(this, builder);;

    this.presenterProvider =
        DoubleCheck.provider(
            LoginServiceFactory.create(builder.appModule, repoProvider, loginProvider));

    // Built from the cached callback, so each component has exactly one callback and one
    // presenter.
    this.viewPresenterProvider =
        DoubleCheck.provider(LoginPresenterFactory.create(builder.appModule, presenterProvider));

    this.injector =
        ChoosePayPasswordFreeAmountActivityMembersInjector.create(viewPresenterProvider);
  }

  @Override
  public void injectActivity(ChoosePayPasswordFreeAmountActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule appModule;

    /**
     * Package-private so ChoosePayRepoProvider and ChoosePayLoginProvider can read it.
     */
    AppComponent component;

    private Builder() {}

    public ChoosePayPasswordFreeAmountComponent build() {
      // Checks the module before the component; either one missing throws IllegalStateException
      // naming that class.
      if (appModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChoosePayPwdComponentImpl(this);
    }

    public Builder setModule(LoginModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
