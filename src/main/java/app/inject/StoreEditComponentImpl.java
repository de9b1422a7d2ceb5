/*
 * Sets up the presenter a StoreEditActivity receives. build() requires a RouteModule and an
 * AppComponent. initialize() makes a MessageTextView from the module, a SimpleActionCallback from
 * the AppComponent's ApiRequests2, and a StoreEditPresenter from both, caching each once per
 * component. inject() passes the activity to a members injector that holds just the presenter
 * provider.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.SimpleActionCallback;
import app.di.RouteModule;
import app.di.RouteBsFactory;
import app.di.RouteBvFactory;
import app.di.RouteBwFactory;
import app.events.StoreEditPresenter;
import app.mvp.view.MessageTextView;
import com.hk.seldeno.ui.activity.StoreEditActivity;
import com.hk.seldeno.ui.activity.StoreEditActivityMembersInjector;

import javax.inject.Provider;

public final class StoreEditComponentImpl implements StoreEditActivityInjector {
  private Provider<MessageTextView> messageTextView;

  private Provider<ApiRequests2> sessionService;

  private Provider<SimpleActionCallback> actionCallback;

  private Provider<StoreEditPresenter> presenter;

  private dagger.MembersInjector<StoreEditActivity> injector;

  private StoreEditComponentImpl(StoreEditComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static StoreEditComponentBuilder builder() {
    return new StoreEditComponentBuilder();
  }

  /**
   * Order follows dependencies: messageTextView and actionCallback must already be set when the
   * presenter factory takes them, or it would get a null provider.
   */
  private void initialize(final StoreEditComponentBuilder builder) {
    this.messageTextView = dagger.internal.DoubleCheck.provider(RouteBwFactory.create(builder.module));
    this.sessionService = new StoreEditApiProvider(this, builder);
    this.actionCallback = dagger.internal.DoubleCheck.provider(RouteBsFactory.create(builder.module, sessionService));
    this.presenter = dagger.internal.DoubleCheck.provider(RouteBvFactory.create(builder.module, messageTextView, actionCallback));
    // Only the presenter reaches the activity; the message view and callback are reachable only
    // through it.
    this.injector = StoreEditActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(StoreEditActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class StoreEditComponentBuilder {
    private RouteModule module;

    AppComponent appComponent;

    private StoreEditComponentBuilder() {
    }

    public StoreEditActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(RouteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StoreEditComponentImpl(this);
    }

    public StoreEditComponentBuilder setModule(RouteModule module) {
      // Rejects null at once, so the module check in build() only catches a setModule call that
      // never happened.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public StoreEditComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
