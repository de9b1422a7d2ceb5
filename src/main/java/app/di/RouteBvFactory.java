/*
 * Produces a StoreEditPresenter by reading a MessageTextView and a SimpleActionCallback from their
 * providers and passing them to RouteModule.provideRouteBv, which builds an ImageUploadPresenter.
 * get() and provideValue() do the same work.
 */
package app.di;

import javax.inject.Provider;

import app.api2.SimpleActionCallback;
import app.events.StoreEditPresenter;
import app.mvp.view.MessageTextView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteBvFactory implements Factory<StoreEditPresenter> {
  private final RouteModule module;
  private final Provider<MessageTextView> firstProvider;
  private final Provider<SimpleActionCallback> secondProvider;

  @Override
  public StoreEditPresenter get() {
    return provideValue();
  }

  public RouteBvFactory(
          RouteModule module,
          Provider<MessageTextView> firstProvider,
          Provider<SimpleActionCallback> secondProvider) {
    // These asserts run only when assertions are enabled; otherwise a null is stored and fails
    // once provideValue() uses it.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  public StoreEditPresenter provideValue() {
    // The view is fetched before the callback to match provideRouteBv's parameters; a null
    // presenter becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRouteBv(firstProvider.get(), secondProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreEditPresenter> create(
          RouteModule module,
          Provider<MessageTextView> firstProvider,
          Provider<SimpleActionCallback> secondProvider) {
    return new RouteBvFactory(module, firstProvider, secondProvider);
  }
}
