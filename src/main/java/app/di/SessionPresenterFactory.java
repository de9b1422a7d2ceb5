/*
 * Builds the PaymentView binding on each get by asking its providers for a SelectableView and an
 * OrderActionCallback and passing them to SessionModule2.providePresenter. The providers supplied
 * decide whether those inputs are shared, not this class.
 */
package app.di;

import app.api2.OrderActionCallback;
import app.events.PaymentView;
import app.mvp.view.SelectableView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<PaymentView> {
  private final SessionModule2 module;

  private final Provider<SelectableView> getDependencyProvider;

  private final Provider<OrderActionCallback> provideRequestProvider;

  public SessionPresenterFactory(
      SessionModule2 module,
      Provider<SelectableView> getDependencyProvider,
      Provider<OrderActionCallback> provideRequestProvider) {
    // These asserts are checked only with JVM assertions enabled. Otherwise a null is stored and
    // fails at get.
    assert module != null;
    this.module = module;
    assert getDependencyProvider != null;
    this.getDependencyProvider = getDependencyProvider;
    assert provideRequestProvider != null;
    this.provideRequestProvider = provideRequestProvider;
  }

  @Override
  public PaymentView get() {
    // The view is fetched before the callback because arguments evaluate left to right. A null
    // presenter throws with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            getDependencyProvider.get(),
            provideRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentView> create(
      SessionModule2 module,
      Provider<SelectableView> getDependencyProvider,
      Provider<OrderActionCallback> provideRequestProvider) {
    return new SessionPresenterFactory(module, getDependencyProvider, provideRequestProvider);
  }
}
