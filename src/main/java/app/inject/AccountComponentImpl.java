/*
 * Builds the object graph that fills a CouponListFragment's injected members. The builder collects
 * a ContextModule3 and an AppComponent, and build() rejects either one missing. The constructor
 * then wires the providers once: the service, Context and EventBus come from the AppComponent
 * through small provider classes, while the prefs helper, coupon callback and presenter come from
 * module factories wrapped so each is created once per component. inject() hands the fragment to a
 * members injector that pulls from the presenter provider.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.CouponCallback;
import app.di.ContextModule3;
import app.di.ContextBxFactory;
import app.di.ContextBuFactory;
import app.di.ContextAhFactory;
import app.events.BannerView;
import com.hk.seldeno.ui.fragment.CouponListFragment;
import com.hk.seldeno.ui.fragment.CouponListFragmentMembersInjector;
import com.hk.seldeno.utils.SharedPrefsHelper;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AccountComponentImpl implements CouponListFragmentInjector {
  private Provider<ApiRequests2> sessionService;

  private Provider<Context> context;

  private Provider<SharedPrefsHelper> prefsHelper;

  private Provider<CouponCallback> couponCallback;

  private Provider<EventBus> eventBus;

  private Provider<BannerView> presenter;

  private dagger.MembersInjector<CouponListFragment> injector;

  private AccountComponentImpl(AccountComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AccountComponentBuilder builder() {
    return new AccountComponentBuilder();
  }

  /**
   * Order matters because each provider is assigned before a later factory receives it, so moving
   * a line up would pass a still-null field. For example, couponCallback needs sessionService and
   * prefsHelper, and presenter needs couponCallback and eventBus.
   */
  private void initialize(final AccountComponentBuilder builder) {
    this.sessionService = new AccountApiProvider(this, builder);
    this.context = new AccountContextProvider(this, builder);
    // DoubleCheck caches the first instance, so two inject() calls on this component share one
    // prefs helper, callback and presenter, while a second component builds its own.
    this.prefsHelper = dagger.internal.DoubleCheck.provider(ContextAhFactory.create(builder.module, context));
    this.couponCallback = dagger.internal.DoubleCheck.provider(ContextBuFactory.create(builder.module, sessionService, prefsHelper));
    this.eventBus = new AccountEventBusProvider(this, builder);
    this.presenter = dagger.internal.DoubleCheck.provider(ContextBxFactory.create(builder.module, couponCallback, eventBus));
    this.injector = CouponListFragmentMembersInjector.create(presenter);
  }

  @Override
  public void inject(CouponListFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class AccountComponentBuilder {
    private ContextModule3 module;

    AppComponent appComponent;

    private AccountComponentBuilder() {
    }

    public CouponListFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(ContextModule3.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AccountComponentImpl(this);
    }

    public AccountComponentBuilder setModule(ContextModule3 module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public AccountComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
