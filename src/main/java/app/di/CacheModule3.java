/*
 * Dagger module for the statistics screen. It hands out the StatisticsView given to its
 * constructor and wraps ApiRequests2 in a StatisticsListApi bound as StatisticsCallback. The view
 * and that callback are then combined into a StatisticsLoader.
 */
package app.di;

import api.ApiRequests2;
import app.api.StatisticsListApi;
import app.api2.StatisticsCallback;
import app.mvp.view.StatisticsView;
import app.shop.StatisticsLoader;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class CacheModule3 {
  @ApplicationScope
  @Provides
  public StatisticsView getEntity() {
    return entity;
  }
  /**
   * Set only by the constructor. getEntity returns this same instance on every call, so a null
   * view fails in the entity factory's null check.
   */
  private StatisticsView entity;

  public CacheModule3(StatisticsView entity) {
    this.entity = entity;
  }

  @ApplicationScope
  @Provides
  public StatisticsLoader provideMerged(StatisticsView statisticsView, StatisticsCallback statisticsService) {
    return new StatisticsLoader(statisticsView, statisticsService);
  }

  @ApplicationScope
  @Provides
  public StatisticsCallback provideAdapter(ApiRequests2 apiRequests) {
    return new StatisticsListApi(apiRequests);
  }
}
