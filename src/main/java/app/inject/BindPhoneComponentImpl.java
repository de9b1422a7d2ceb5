/*
 * Wires the objects behind BaseBindPhoneToAccountActivity. configure builds providers in
 * dependency order: first an ExpandableView from InvoiceModule, then ApiRequests2 borrowed from
 * AppComponent. Next comes a LoadCallback made from the API, then a BindPhonePresenter made from
 * the view and the callback. Last is a members injector over the presenter provider. The
 * InvoiceModule providers are cached per component instance, so one instance of this class yields
 * one presenter.
 */
package app.inject;

import app.api2.LoadCallback;
import app.di.InvoiceCacheFactory;
import app.di.InvoiceModule;
import app.di.InvoicePresenterFactory;
import app.di.InvoiceServiceFactory;
import app.events.BindPhonePresenter;
import app.mvp.view.ExpandableView;
import api.ApiRequests2;
import com.hk.seldeno.ui.activity.BaseBindPhoneToAccountActivity;
import com.hk.seldeno.ui.activity.BaseBindPhoneToAccountActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BindPhoneComponentImpl implements BindPhoneToAccountInjector {
  private Provider<ExpandableView> userProvider;

  private Provider<ApiRequests2> repoProvider;

  private Provider<LoadCallback> presenterProvider;

  private Provider<BindPhonePresenter> viewPresenterProvider;

  private MembersInjector<BaseBindPhoneToAccountActivity> injector;

  private BindPhoneComponentImpl(Builder builder) {
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(Builder builder) {

    // Created first because viewPresenterProvider needs it; the view object comes from the module,
    // not from AppComponent.
    this.userProvider =
        DoubleCheck.provider(InvoiceCacheFactory.create(builder.appModule));

    // This is not wrapped in DoubleCheck.provider; each get() goes back to AppComponent, which already shares the
    // object.
    this.repoProvider = new BindPhoneDepProvider(this, builder);;

    // repoProvider must already be assigned, or the factory would receive null.
    this.presenterProvider =
        DoubleCheck.provider(InvoiceServiceFactory.create(builder.appModule, repoProvider));

    this.viewPresenterProvider =
        DoubleCheck.provider(InvoicePresenterFactory.create(builder.appModule, userProvider, presenterProvider));

    // Every inject call reuses this injector, so it draws on the same cached BindPhonePresenter.
    this.injector =
        BaseBindPhoneToAccountActivityMembersInjector.create(viewPresenterProvider);
  }

  @Override
  public void inject(BaseBindPhoneToAccountActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private InvoiceModule appModule;

    /**
     * Package-private so BindPhoneDepProvider can read it when configure creates that provider.
     */
    AppComponent component;

    private Builder() {}

    public BindPhoneToAccountInjector build() {
      // The module is checked first, so with neither setter called the error names InvoiceModule.
      if (appModule == null) {
        throw new IllegalStateException(InvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneComponentImpl(this);
    }

    public Builder setModule(InvoiceModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
