/*
 * Gives ConcernActivityFragment a ConcernActivityPresenter and the app EventBus. StoreFactory
 * makes the presenter from a FavoriteCallback. StorageFactory makes that callback from
 * ApiRequests2 borrowed from AppComponent. StorageModule bindings are cached per component
 * instance, while the API and EventBus are fetched from AppComponent on each get.
 */
package app.inject;

import app.api2.FavoriteCallback;
import app.di.StorageFactory;
import app.di.StorageModule;
import app.di.StoreFactory;
import app.events.ConcernActivityPresenter;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.ConcernActivityFragment;
import com.hk.seldeno.ui.fragment.ConcernActivityFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ConcernActivityComponentImpl implements ConcernActivityFragmentInjector {
  private Provider<ApiRequests2> repoProvider;

  private Provider<FavoriteCallback> presenterProvider;

  private Provider<ConcernActivityPresenter> injector;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<ConcernActivityFragment> membersInjector;

  private ConcernActivityComponentImpl(Builder builder) {
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(Builder builder) {

    // Assigned before presenterProvider, whose factory takes it.
    this.repoProvider = new ConcernActivityRepoProvider(this, builder);;

    this.presenterProvider =
        DoubleCheck.provider(StorageFactory.create(builder.appModule, repoProvider));

    // Cached over the cached callback, so one component yields one ConcernActivityPresenter for
    // the fragments it injects.
    this.injector =
        DoubleCheck.provider(StoreFactory.create(builder.appModule, presenterProvider));

    // Only the fragment injector uses it, so it can come after the presenter chain.
    this.eventBusProvider = new ConcernActivityEventBusProvider(this, builder);;

    // Receives the presenter provider and the EventBus adapter, in that order.
    this.membersInjector =
        ConcernActivityFragment_MembersInjector.create(injector, eventBusProvider);
  }

  @Override
  public void inject(ConcernActivityFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private StorageModule appModule;

    /**
     * Package-private so the two ConcernActivity adapter providers can read it.
     */
    AppComponent component;

    private Builder() {}

    public ConcernActivityFragmentInjector build() {
      // Example: setComponent without setModule throws IllegalStateException naming StorageModule.
      if (appModule == null) {
        throw new IllegalStateException(StorageModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ConcernActivityComponentImpl(this);
    }

    public Builder setModule(StorageModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
