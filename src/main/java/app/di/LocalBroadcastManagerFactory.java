/*
 * Supplies LocalBroadcastManager by taking a Context from its provider and passing it to
 * AppModule.provideLocalBroadcastManager, which calls LocalBroadcastManager.getInstance with it; a
 * null result throws NullPointerException with the fixed message.
 */
package app.di;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  public LocalBroadcastManagerFactory(AppModule module, Provider<Context> contextProvider) {
    // Both checks run only when JVM assertions are enabled; otherwise a null provider fails inside
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return Preconditions.checkNotNull(
        module.provideLocalBroadcastManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalBroadcastManager> create(AppModule module, Provider<Context> contextProvider) {    return new LocalBroadcastManagerFactory(module, contextProvider);
  }
}
