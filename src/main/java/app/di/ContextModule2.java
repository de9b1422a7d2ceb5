/*
 * Dagger module for the refund detail screen. It returns the CountdownView given to its
 * constructor and wraps ApiRequests2 in a RefundDetailRequest bound as SimpleTextCallback. It
 * combines view, callback and an Android Context into a RefundDetailPresenter. This module does
 * not provide that Context.
 */
package app.di;

import android.content.Context;

import api.ApiRequests2;
import app.api.RefundDetailRequest;
import app.api2.SimpleTextCallback;
import app.shop.RefundDetailPresenter;
import app.mvp.view.CountdownView;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class ContextModule2 {
  @ApplicationScope
  @Provides
  public CountdownView getPreferences() {
    return preferences;
  }
  /**
   * Set once by the constructor and returned unchanged by getPreferences.
   */
  private CountdownView preferences;

  public ContextModule2(CountdownView preferences) {
    this.preferences = preferences;
  }

  @ApplicationScope
  @Provides
  public RefundDetailPresenter provideMerged(CountdownView refundDetailView, SimpleTextCallback refundDetailService, Context context) {
    return new RefundDetailPresenter(refundDetailView, refundDetailService, context);
  }

  @ApplicationScope
  @Provides
  public SimpleTextCallback provideAdapter(ApiRequests2 apiRequests) {
    return new RefundDetailRequest(apiRequests);
  }
}
