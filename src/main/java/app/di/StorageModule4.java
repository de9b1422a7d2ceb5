/*
 * Dagger module for promotion relations. It returns the CountView given to its constructor and
 * wraps ApiRequests2 in a PromotionRelationRequest bound as PromotionCallback. It combines view
 * and callback into a PromotionRelationPresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api.PromotionRelationRequest;
import app.api2.PromotionCallback;
import app.shop.PromotionRelationPresenter;
import app.mvp.view.CountView;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class StorageModule4 {
  @ApplicationScope
  @Provides
  public CountView getEntity() {
    return entity;
  }
  /**
   * Set only by the constructor; getEntity hands back this same reference, so a null here fails in
   * the entity factory.
   */
  private CountView entity;

  public StorageModule4(CountView entity) {
    this.entity = entity;
  }

  @ApplicationScope
  @Provides
  public PromotionRelationPresenter provideMerged(CountView promotionRelationView, PromotionCallback promotionRelationService) {
    return new PromotionRelationPresenter(promotionRelationView, promotionRelationService);
  }

  @ApplicationScope
  @Provides
  public PromotionCallback provideAdapter(ApiRequests2 apiRequests) {
    return new PromotionRelationRequest(apiRequests);
  }
}
