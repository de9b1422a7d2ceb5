/*
 * Wires refund reasons. It exposes the captured TextView2 as a binding and builds a
 * RefundReasonApi from ApiRequests2. It then joins the two in a RefundReasonPresenter returned as
 * ImageView2.
 */
package app.di;

import app.api2.SharePostCallback;
import app.events.ImageView2;
import app.mvp.view.TextView2;
import app.shop.RefundReasonPresenter;
import api.ApiRequests2;
import app.api.RefundReasonApi;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class SessionModule {
  private TextView2 state;

  public SessionModule(TextView2 state) {
    this.state = state;
  }

  @Provides
  @ApplicationScope
  public TextView2 getState() {
    return state;
  }

  @Provides
  @ApplicationScope
  public SharePostCallback provideRequest(ApiRequests2 requests) {
    return new RefundReasonApi(requests);
  }

  /**
   * The state parameter shadows the field and is supplied by the graph via getState's binding.
   */
  @Provides
  @ApplicationScope
  public ImageView2 provideManager(TextView2 state, SharePostCallback request) {
    return new RefundReasonPresenter(state, request);
  }

}
