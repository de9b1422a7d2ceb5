/*
 * Dagger module for the refund list. It returns the EmptyView given to its constructor and wraps
 * ApiRequests2 in a RefundListRequest bound as RefundListCallback. It pairs that view and callback
 * in a RefundListPresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api.RefundListRequest;
import app.api2.RefundListCallback;
import app.shop.RefundListPresenter;
import app.mvp.view.EmptyView;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class RepositoryModule2 {
  @ApplicationScope
  @Provides
  public EmptyView getRepository() {
    return repository;
  }
  /**
   * Assigned once by the constructor and returned unchanged by getRepository.
   */
  private EmptyView repository;

  public RepositoryModule2(EmptyView repository) {
    this.repository = repository;
  }

  @ApplicationScope
  @Provides
  public RefundListPresenter provideMerged(EmptyView refundListView, RefundListCallback refundListService) {
    return new RefundListPresenter(refundListView, refundListService);
  }

  @ApplicationScope
  @Provides
  public RefundListCallback provideAdapter(ApiRequests2 apiRequests) {
    return new RefundListRequest(apiRequests);
  }
}
