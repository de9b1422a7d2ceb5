/*
 * Exposes the MessageView held by ChainModule as a Factory; get() and provideValue() both return
 * module.provideChainBu().
 */
package app.di;

import app.mvp.view.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChainBuFactory implements Factory<MessageView> {
  private final ChainModule module;

  @Override
  public MessageView get() {
    return provideValue();
  }

  public ChainBuFactory(ChainModule module) {
    // A null view stored in the module makes provideValue() throw NullPointerException.
    assert module != null;
    this.module = module;
  }

  public MessageView provideValue() {
    return Preconditions.checkNotNull(
        module.provideChainBu(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageView> create(ChainModule module) {
    return new ChainBuFactory(module);
  }
}
