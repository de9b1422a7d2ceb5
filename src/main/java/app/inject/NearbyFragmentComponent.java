/*
 * Wires a NearbyFragment's dependencies. Builder gathers a HandlerModule and an AppComponent, and
 * build() checks both before creating the component. initialize() takes a Context and ApiRequests2
 * from the AppComponent, builds a SharedPrefsHelper and an AreaDataLoader from the module and
 * Context, then a StoreCallback from the ApiRequests2, prefs helper and loader, and finally a
 * WebView2 from the Context and StoreCallback. inject() hands the fragment to a members injector
 * built from the WebView2 and EventBus providers. Each module-built value is cached once per
 * component instance.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.StoreCallback;
import app.di.HandlerFactory2;
import app.di.HandlerModule;
import app.di.HandlerServiceFactory;
import app.di.LoggerFactory;
import app.di.UtilsFactory;
import app.events.WebView2;
import area.store.AreaDataLoader;
import com.hk.seldeno.ui.fragment.NearbyFragment;
import com.hk.seldeno.utils.SharedPrefsHelper;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NearbyFragmentComponent implements NearbyFragmentInjector {
  private Provider<Context> contextProvider;

  private Provider<ApiRequests2> apiServiceProvider;

  private Provider<SharedPrefsHelper> sharedPrefsProvider;

  private Provider<AreaDataLoader> cacheProvider;

  private Provider<StoreCallback> repositoryProvider;

  private Provider<WebView2> useCaseProvider;

  private Provider<EventBus> eventBusProvider;

  private dagger.MembersInjector<NearbyFragment> membersInjector;

  private NearbyFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")

  private void initialize(final Builder builder) {
    // These providers read builder.appComponent in their constructors, which build() has already
    // checked is set.
    this.contextProvider = new ContextProvider(this, builder);
    this.apiServiceProvider = new ApiServiceProvider10(this, builder);
    // Both the prefs helper and the loader need contextProvider, so it is assigned first; create()
    // keeps the provider value it is given.
    this.sharedPrefsProvider =
        dagger.internal.DoubleCheck.provider(UtilsFactory.create(builder.nearbyModule, contextProvider));
    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(LoggerFactory.create(builder.nearbyModule, contextProvider));
    // Takes three providers assigned above; moving any of them below this line would leave the
    // factory holding null.
    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(
            HandlerFactory2.create(builder.nearbyModule, apiServiceProvider, sharedPrefsProvider, cacheProvider));
    // Reuses the same uncached contextProvider as the earlier factories, so each new instance
    // built here asks the AppComponent for its Context.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(
            HandlerServiceFactory.create(builder.nearbyModule, contextProvider, repositoryProvider));
    this.eventBusProvider = new EventBusProvider4(this, builder);
    // The WebView2 provider is the DoubleCheck one, so every fragment injected by this component
    // receives the same instance.
    this.membersInjector = com.hk.seldeno.ui.fragment.NearbyFragmentInjector.create(useCaseProvider, eventBusProvider);
  }

  @Override
  public void inject(NearbyFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HandlerModule nearbyModule;

    AppComponent appComponent;

    private Builder() {}

    public NearbyFragmentInjector build() {
      // HandlerModule is checked first, so a builder missing both values reports HandlerModule in
      // the IllegalStateException.
      if (nearbyModule == null) {
        throw new IllegalStateException(HandlerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NearbyFragmentComponent(this);
    }

    public Builder setNearbyModule(HandlerModule nearbyModule) {
      this.nearbyModule = dagger.internal.Preconditions.checkNotNull(nearbyModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
