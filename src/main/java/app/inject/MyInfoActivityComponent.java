/*
 * Wires a MyInfoActivity's dependencies. Builder gathers a DatabaseModule and an AppComponent, and
 * build() checks both before creating the component. initialize() makes an AddressTextView from
 * the module, a FileUploadCallback from the module plus AppComponent-backed ApiRequests2 and
 * LoginManager, and a FileView from the view and callback. inject() passes the activity to a
 * members injector built from the FileView and LoginManager providers. Module-built values are
 * cached per component, while ApiRequests2 and LoginManager are fetched from the AppComponent on
 * each request.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.FileUploadCallback;
import app.di.DaoFactory;
import app.di.DatabaseFactory;
import app.di.DatabaseModule;
import app.di.SyncFactory;
import app.events.FileView;
import app.mvp.view.AddressTextView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.MyInfoActivity;
import com.hk.seldeno.ui.activity.MyInfoActivityMembersInjector;

import javax.inject.Provider;

public final class MyInfoActivityComponent implements MyInfoActivityInjector {
  private Provider<AddressTextView> userProvider;

  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<LoginManager> loginSessionProvider;

  private Provider<FileUploadCallback> presenterProvider;

  private Provider<FileView> useCaseProvider;

  private dagger.MembersInjector<MyInfoActivity> membersInjector;

  private MyInfoActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    // Depends only on the module, but must be set before the FileView factory below captures it.
    this.userProvider =
        dagger.internal.DoubleCheck.provider(DatabaseFactory.create(builder.myInfoActivityModule));
    this.apiServiceProvider = new ApiServiceProvider8(this, builder);
    // Shared by the callback factory and the members injector; since it is uncached, each use asks
    // the AppComponent again.
    this.loginSessionProvider = new LoginSessionProvider3(this, builder);
    // Both AppComponent-backed providers are assigned just above because create() keeps the field
    // values it receives at this moment.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            DaoFactory.create(
                builder.myInfoActivityModule, apiServiceProvider, loginSessionProvider));
    // Takes the AddressTextView and FileUploadCallback providers, so it must follow both;
    // DoubleCheck then reuses one FileView per component instance.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(
            SyncFactory.create(builder.myInfoActivityModule, userProvider, presenterProvider));
    // Receives the same LoginManager provider the callback uses, so the activity and the callback
    // each fetch it from the AppComponent.
    this.membersInjector =
        MyInfoActivityMembersInjector.create(useCaseProvider, loginSessionProvider);
  }

  @Override
  public void inject(MyInfoActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DatabaseModule myInfoActivityModule;

    AppComponent appComponent;

    private Builder() {}

    public MyInfoActivityInjector build() {
      // The DatabaseModule check runs first, so a builder missing both values reports
      // DatabaseModule in the exception.
      if (myInfoActivityModule == null) {
        throw new IllegalStateException(
            DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyInfoActivityComponent(this);
    }

    public Builder setMyInfoActivityModule(DatabaseModule myInfoActivityModule) {
      this.myInfoActivityModule = dagger.internal.Preconditions.checkNotNull(myInfoActivityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
