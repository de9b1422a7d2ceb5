/*
 * Supplies the application-wide objects that feature components reach through AppComponent's
 * provideX methods. A Builder takes the AppModule, and build() refuses to go on without it. The
 * private constructor then runs configure once, turning each AppModule factory into a cached
 * provider. After that the component only hands out objects. No field is reassigned, so each
 * object lives as long as the component that made it.
 */
package app.inject;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import app.di.ApiRequestsProviderFactory;
import app.di.AppModule;
import app.di.ContextFactory;
import app.di.EventBusFactory2;
import app.di.HuanXinManagerFactory;
import app.di.HttpClientProviderFactory;
import app.di.JsonParserFactory;
import app.di.LocalBroadcastManagerFactory;
import app.di.LoginProviderFactory;
import okhttp3.OkHttpClient;
import api.ApiRequests2;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.JsonParser;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ApiRequests2> dataRepoProvider;

  private Provider<HuanXinManager> userUtilsProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<JsonParser> settingsUtilsProvider;

  private Provider<LocalBroadcastManager> supportContextProvider;

  private Provider<OkHttpClient> userServiceProvider;

  private AppComponentImpl(Builder builder) {
    // The assert runs only with assertions enabled; the real null guard is build(), the
    // constructor's only caller.
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is wrapped by DoubleCheck.provider so that one instance is shared per component; the order
   * matters only where one provider takes another as input.
   */
  private void configure(Builder builder) {

    // Built first because the LocalBroadcastManager provider below takes contextProvider;
    // assigning it later would pass a null field into that factory.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.appModule));

    this.dataRepoProvider =
        DoubleCheck.provider(ApiRequestsProviderFactory.create(builder.appModule));

    this.userUtilsProvider =
        DoubleCheck.provider(HuanXinManagerFactory.create(builder.appModule));

    this.loginManagerProvider =
        DoubleCheck.provider(LoginProviderFactory.create(builder.appModule));

    this.eventBusProvider =
        DoubleCheck.provider(EventBusFactory2.create(builder.appModule));

    this.settingsUtilsProvider =
        DoubleCheck.provider(JsonParserFactory.create(builder.appModule));

    // Receives the cached contextProvider, so any Context this factory reads is the same one
    // provideContext hands out.
    this.supportContextProvider =
        DoubleCheck.provider(LocalBroadcastManagerFactory.create(builder.appModule, contextProvider));

    this.userServiceProvider =
        DoubleCheck.provider(HttpClientProviderFactory.create(builder.appModule));
  }

  /**
   * Each provideX method returns the shared binding, so repeated calls hand out the same object as
   * long as DoubleCheck.provider caches.
   */
  @Override
  public Context provideContext() {
    return contextProvider.get();
  }

  @Override
  public ApiRequests2 provideService() {
    return dataRepoProvider.get();
  }

  @Override
  public HuanXinManager provideUtils() {
    return userUtilsProvider.get();
  }

  @Override
  public LoginManager provideUserSession() {
    return loginManagerProvider.get();
  }

  @Override
  public EventBus provideEventBus() {
    return eventBusProvider.get();
  }

  @Override
  public JsonParser providePreferences() {
    return settingsUtilsProvider.get();
  }

  @Override
  public LocalBroadcastManager provideLocalBroadcastManager() {
    return supportContextProvider.get();
  }

  @Override
  public OkHttpClient provideImageLoader() {
    return userServiceProvider.get();
  }

  /**
   * Collects the one required module. Each build() makes a new component with its own providers,
   * so two builds never share cached instances.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Example: AppComponentImpl.builder().build() with no setModule call throws
      // IllegalStateException naming AppModule's canonical class name.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder setModule(AppModule module) {
      // A null module fails here with NullPointerException; calling this twice keeps the last
      // module.
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
