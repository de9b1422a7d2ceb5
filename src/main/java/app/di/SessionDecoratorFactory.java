/*
 * Dagger factory for GroupView. Each request takes a PinTuanView and a PinTuanDetailCallback from
 * its providers, in that order, and passes them to SessionModule3.provideDecorated, which wraps
 * both in a PinTuanDetailPresenter.
 */
package app.di;

import app.api2.PinTuanDetailCallback;
import app.events.GroupView;
import app.mvp.view.PinTuanView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDecoratorFactory implements Factory {
  private final SessionModule3 module;
  /**
   * The view comes through the graph, so whatever binding supplies PinTuanView decides the view
   * the presenter gets.
   */
  private final Provider<PinTuanView> viewProvider;
  private final Provider<PinTuanDetailCallback> callbackProvider;

  public SessionDecoratorFactory(SessionModule3 module,
      Provider<PinTuanView> viewProvider,
      Provider<PinTuanDetailCallback> callbackProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public GroupView provide() {
    // checkNotNull throws NullPointerException with the message below if the module returns null;
    // otherwise the presenter is returned unchanged.
    return Preconditions.checkNotNull(
      module.provideDecorated(viewProvider.get(), callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupView> create(SessionModule3 module,
      Provider<PinTuanView> viewProvider,
      Provider<PinTuanDetailCallback> callbackProvider) {
    return new SessionDecoratorFactory(module, viewProvider, callbackProvider);
  }
}
