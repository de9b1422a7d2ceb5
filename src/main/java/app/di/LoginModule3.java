/*
 * Dagger module for the update screen. It returns the LevelView given at construction and builds
 * the UpdateCallback as a LogUploadRequest from ApiRequests2 and a LoginManager. It pairs that
 * view and callback in an UpdatePresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api.LogUploadRequest;
import app.api2.UpdateCallback;
import app.shop.UpdatePresenter;
import app.mvp.view.LevelView;
import com.hk.seldeno.login.LoginManager;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class LoginModule3 {
  @ApplicationScope
  @Provides
  public LevelView getLogin() {
    return login;
  }
  private LevelView login;

  public LoginModule3(LevelView login) {
    this.login = login;
  }

  @ApplicationScope
  @Provides
  public UpdatePresenter provideMerged(LevelView updateView, UpdateCallback updateService) {
    return new UpdatePresenter(updateView, updateService);
  }

  @ApplicationScope
  @Provides
  public UpdateCallback provideAdapter(ApiRequests2 apiRequests, LoginManager loginManager) {
    return new LogUploadRequest(apiRequests, loginManager);
  }
}
