/*
 * Wires the presenter a ShippingActivity receives. The builder collects a ChainModule and an
 * AppComponent. The constructor creates a MessageView from the module, an ActionCallback from the
 * AppComponent's ApiRequests2, and a LogisticsPresenter from those two, each cached once per
 * component. inject() delegates to a members injector that needs only the presenter provider.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.ActionCallback;
import app.di.ChainModule;
import app.di.ChainBrFactory;
import app.di.ChainBsFactory;
import app.di.ChainBuFactory;
import app.shop.LogisticsPresenter;
import app.mvp.view.MessageView;
import com.hk.seldeno.ui.activity.ShippingActivity;
import com.hk.seldeno.ui.activity.ShippingActivity_MembersInjector;

import javax.inject.Provider;

public final class ShippingComponentImpl implements ShippingActivityInjector {
  private Provider<MessageView> messageView;

  private Provider<ApiRequests2> sessionService;

  private Provider<ActionCallback> actionCallback;

  private Provider<LogisticsPresenter> presenter;

  private dagger.MembersInjector<ShippingActivity> injector;

  private ShippingComponentImpl(ShippingComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ShippingComponentBuilder builder() {
    return new ShippingComponentBuilder();
  }

  /**
   * messageView and actionCallback must be assigned before the presenter factory takes them. The
   * module-only MessageView can come first because it has no inputs.
   */
  private void initialize(final ShippingComponentBuilder builder) {
    this.messageView = dagger.internal.DoubleCheck.provider(ChainBuFactory.create(builder.module));
    this.sessionService = new ShippingApiProvider(this, builder);
    this.actionCallback = dagger.internal.DoubleCheck.provider(ChainBrFactory.create(builder.module, sessionService));
    this.presenter = dagger.internal.DoubleCheck.provider(ChainBsFactory.create(builder.module, messageView, actionCallback));
    // The injector holds the DoubleCheck-wrapped presenter, so injecting two activities through
    // one component gives both the same LogisticsPresenter.
    this.injector = ShippingActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(ShippingActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class ShippingComponentBuilder {
    private ChainModule module;

    AppComponent appComponent;

    private ShippingComponentBuilder() {
    }

    public ShippingActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ShippingComponentImpl(this);
    }

    /**
     * A null module throws at once from checkNotNull, so build() can only fail for a module that
     * was never set.
     */
    public ShippingComponentBuilder setModule(ChainModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ShippingComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
