package app.chat;

import app.events.LogisticsPresenter;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter from the provider. Every injection calls get(), so whether the
 * instance is shared depends on the provider.
 */
public final class LogisticsDetailFragmentInjector implements go.e_2<LogisticsDetailFragment> {
  private final Provider<LogisticsPresenter> presenterProvider;

  public LogisticsDetailFragmentInjector(
      Provider<LogisticsPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static go.e_2<LogisticsDetailFragment> create(
      Provider<LogisticsPresenter> presenterProvider) {
    return new LogisticsDetailFragmentInjector(presenterProvider);
  }

  @Override
  public void a(LogisticsDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike a(), this skips the null check on instance.
   */
  public static void injectPresenter(
      LogisticsDetailFragment instance, Provider<LogisticsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
