/*
 * Injects CreditDetailFragment with the app EventBus and a SimpleResultPresenter. SessionFactory
 * builds the presenter over a cached SimpleResultCallback. ClientFactory builds that callback from
 * ApiRequests2 borrowed from AppComponent. Both ClientModule bindings are cached per component
 * instance.
 */
package app.inject;

import app.api2.SimpleResultCallback;
import app.di.ClientFactory;
import app.di.ClientModule;
import app.di.SessionFactory;
import app.shop.SimpleResultPresenter;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.CreditDetailFragment;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CreditDetailComponentImpl implements CreditDetailFragmentInjector {
  private Provider<EventBus> eventBusProvider;

  private Provider<ApiRequests2> repoProvider;

  private Provider<SimpleResultCallback> presenterProvider;

  private Provider<SimpleResultPresenter> loginProvider;

  private MembersInjector<CreditDetailFragment> injector;

  private CreditDetailComponentImpl(Builder builder) {
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(Builder builder) {

    // Assigned first, but only the final injector uses it, so its place among the early providers
    // does not matter.
    this.eventBusProvider = new CreditDetailEventBusProvider(this, builder);;

    this.repoProvider = new CreditDetailRepoProvider(this, builder);;

    // Needs repoProvider already set, or the factory gets null.
    this.presenterProvider =
        DoubleCheck.provider(ClientFactory.create(builder.appModule, repoProvider));

    this.loginProvider =
        DoubleCheck.provider(SessionFactory.create(builder.appModule, presenterProvider));

    // Fully qualified because the simple name CreditDetailFragmentInjector here means this
    // package's interface, the one the class implements.
    this.injector =
        com.hk.seldeno.ui.fragment.CreditDetailFragmentInjector.create(eventBusProvider, loginProvider);
  }

  @Override
  public void inject(CreditDetailFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClientModule appModule;

    /**
     * Package-private so CreditDetailEventBusProvider and CreditDetailRepoProvider can read it.
     */
    AppComponent component;

    private Builder() {}

    public CreditDetailFragmentInjector build() {
      // The module is checked before the component, so with neither set the message names
      // ClientModule.
      if (appModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CreditDetailComponentImpl(this);
    }

    public Builder setModule(ClientModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
