/*
 * Supplies JsonParser through AppModule.provideJsonParser, which constructs a new JsonParser on
 * each call, so every get() returns a fresh instance.
 */
package app.di;

import com.hk.seldeno.utils.JsonParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonParserFactory implements Factory<JsonParser> {
  private final AppModule module;
  public JsonParserFactory(AppModule module) {
    // Active only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public JsonParser get() {
    return Preconditions.checkNotNull(
        module.provideJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsonParser> create(AppModule module) {    return new JsonParserFactory(module);
  }
}
