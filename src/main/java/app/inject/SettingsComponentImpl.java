/*
 * Prepares a SettingsActivity's injected members. Once build() has a LoginModule3 and an
 * AppComponent, initialize() creates providers in dependency order: a LevelView from the module
 * alone, an ApiRequests2 and a LoginManager from the AppComponent, an UpdateCallback from those
 * two, an UpdatePresenter from the LevelView and the callback, and an EventBus from the
 * AppComponent. inject() then fills the activity through a members injector that takes the
 * presenter, the LoginManager and the EventBus.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.UpdateCallback;
import app.di.LoginModule3;
import app.di.LoginModuleAdapterFactory;
import app.di.LoginModuleEntityFactory;
import app.di.LoginModuleMergedFactory;
import app.shop.UpdatePresenter;
import app.mvp.view.LevelView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.SettingsActivity;
import com.hk.seldeno.ui.activity.SettingsActivity_MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SettingsComponentImpl implements SettingsActivityInjector {
  private Provider<LevelView> apiService;

  private Provider<ApiRequests2> sessionService;

  private Provider<LoginManager> loginManager;

  private Provider<UpdateCallback> userRepository;

  private Provider<UpdatePresenter> settingsRepository;

  private Provider<EventBus> eventBus;

  private dagger.MembersInjector<SettingsActivity> settingsInjector;

  private SettingsComponentImpl(SettingsComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SettingsComponentBuilder builder() {
    return new SettingsComponentBuilder();
  }

  private void initialize(final SettingsComponentBuilder builder) {
    this.apiService = dagger.internal.DoubleCheck.provider(LoginModuleEntityFactory.create(builder.module));
    this.sessionService = new SettingsApiProvider(this, builder);
    this.loginManager = new SettingsLoginManagerProvider(this, builder);
    // loginManager is shared: the same provider reaches both the callback factory and the activity
    // injector. It is not cached here, so each get() asks the AppComponent again.
    this.userRepository = dagger.internal.DoubleCheck.provider(LoginModuleAdapterFactory.create(builder.module, sessionService, loginManager));
    // Both the LevelView and the callback are DoubleCheck-cached, so the presenter is built once
    // per component around single instances of each.
    this.settingsRepository = dagger.internal.DoubleCheck.provider(LoginModuleMergedFactory.create(builder.module, apiService, userRepository));
    this.eventBus = new SettingsEventBusProvider(this, builder);
    this.settingsInjector = SettingsActivity_MembersInjector.create(settingsRepository, loginManager, eventBus);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsInjector.injectMembers(activity);
  }

  public static final class SettingsComponentBuilder {
    private LoginModule3 module;

    AppComponent appComponent;

    private SettingsComponentBuilder() {
    }

    public SettingsActivityInjector build() {
      // The module is checked first, then the AppComponent; either one unset stops construction
      // with an IllegalStateException naming that class.
      if (module == null) {
        throw new IllegalStateException(LoginModule3.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingsComponentImpl(this);
    }

    public SettingsComponentBuilder setModule(LoginModule3 module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public SettingsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
