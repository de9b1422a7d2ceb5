package app.inject;

import api.ApiRequests2;
import app.api2.ActionCallback;
import app.di.ChainModule;
import app.di.ChainModuleCallbackFactory;
import app.di.ChainModulePresenterFactory;
import app.di.ChainModuleViewFactory;
import app.events.ShippingPresenter;
import app.mvp.view.MessageView;
import com.hk.seldeno.ui.activity.ShippingActivity;
import com.hk.seldeno.ui.activity.ShippingActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Builds the graph for ShippingActivity from a ChainModule and an AppComponent; only the presenter
 * is injected into the activity.
 */
public final class ShippingComponentImpl implements ShippingActivityInjector {
  private Provider<MessageView> messageView;

  private Provider<ApiRequests2> sessionService;

  private Provider<ActionCallback> actionCallback;

  private Provider<ShippingPresenter> presenter;

  private go.e_2<ShippingActivity> injector;

  private ShippingComponentImpl(ShippingComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ShippingComponentBuilder builder() {
    return new ShippingComponentBuilder();
  }

  /**
   * messageView and sessionService must be assigned before the factories that take them, since a
   * factory created earlier would capture a null field.
   */
  private void initialize(final ShippingComponentBuilder builder) {
    this.messageView = gp.d_2.a(ChainModuleViewFactory.create(builder.module));
    this.sessionService = new ShippingApiProvider(this, builder);
    this.actionCallback = gp.d_2.a(ChainModuleCallbackFactory.create(builder.module, sessionService));
    this.presenter = gp.d_2.a(ChainModulePresenterFactory.create(builder.module, messageView, actionCallback));
    // The activity's only injected dependency is the presenter, which carries the view and the
    // callback.
    this.injector = ShippingActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(ShippingActivity activity) {
    injector.a(activity);
  }

  public static final class ShippingComponentBuilder {
    private ChainModule module;

    AppComponent appComponent;

    private ShippingComponentBuilder() {
    }

    /**
     * Both the ChainModule and the AppComponent are required; the check names whichever one is
     * missing.
     */
    public ShippingActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ShippingComponentImpl(this);
    }

    public ShippingComponentBuilder setModule(ChainModule module) {
      this.module = gp.k_2.a(module);
      return this;
    }

    public ShippingComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = gp.k_2.a(appComponent);
      return this;
    }
  }
}
