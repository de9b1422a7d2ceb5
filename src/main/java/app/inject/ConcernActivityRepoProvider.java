/*
 * Adapts AppComponent.provideService to a Factory that ConcernActivityComponentImpl passes into
 * StorageFactory for the FavoriteCallback.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ConcernActivityRepoProvider implements Factory<ApiRequests2> {
  private final AppComponent component;
  final ConcernActivityComponentImpl outer;
  final ConcernActivityComponentImpl.Builder builder;

  ConcernActivityRepoProvider(ConcernActivityComponentImpl outer, ConcernActivityComponentImpl.Builder builder) {
    this.outer = outer;
    this.builder = builder;
    this.component = builder.component;
  }


  @Override
  public ApiRequests2 get() {
    return provide();
  }

  public ApiRequests2 provide() {
      // Not cached here; each get asks AppComponent, and a null result throws NullPointerException
      // with this message.
      return Preconditions.checkNotNull(component.provideService(), "Cannot return null from a non-@Nullable component method");
    }

  }
