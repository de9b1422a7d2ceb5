/*
 * Supplies LogisticsDetailFragment's presenter field as a Dagger MembersInjector: both
 * injectMembers and the static injectPresenter set the field from the provider's get().
 */
package app.chat;

import app.shop.OrderDetailPresenter;

import javax.inject.Provider;

public final class LogisticsDetailFragmentInjector implements dagger.MembersInjector<LogisticsDetailFragment> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public LogisticsDetailFragmentInjector(
      Provider<OrderDetailPresenter> presenterProvider) {
    // This check takes effect only when Java assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LogisticsDetailFragment> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new LogisticsDetailFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogisticsDetailFragment instance) {
    // A null instance fails here with an explicit message; injectPresenter below makes no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new presenter or a shared one depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LogisticsDetailFragment instance, Provider<OrderDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
