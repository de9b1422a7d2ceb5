/*
 * Dagger module for a paged list screen. It returns the ListView2 given at construction and
 * supplies the ListCallback binding. It joins the view and that callback into a PagedLoader, which
 * it returns as a ListPresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api2.ListCallback;
import app.events.ListPresenter;
import app.mvp.view.ListView2;
import app.shop.PagedLoader;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class ConfigModule4 {
  @ApplicationScope
  @Provides
  public ListView2 getSettings() {
    return settings;
  }
  /**
   * Protected, so a subclass can read or replace the view that getSettings returns.
   */
  protected ListView2 settings;

  public ConfigModule4(ListView2 settings) {
    this.settings = settings;
  }

  @ApplicationScope
  @Provides
  public ListPresenter provideMerged(ListView2 pagedLoaderView, ListCallback pagedLoaderService) {
    return new PagedLoader<>(pagedLoaderView, pagedLoaderService);
  }

  // No callback is supplied here; the factory rejects the null result.
  @ApplicationScope
  @Provides
  public ListCallback provideAdapter(ApiRequests2 apiRequests) {
    return null;
  }
}
