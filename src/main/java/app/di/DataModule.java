/*
 * Dagger module that holds the ConfigView passed to its constructor and binds three things: that
 * view, a ServiceHolderApi built from ApiRequests2, and a ViewConfigPresenter built from the view
 * and that data source. All three are ApplicationScope.
 */
package app.di;

import api.ApiRequests2;
import app.events.ViewConfigContract;
import dagger.Module;
import dagger.Provides;
import app.api2.ViewConfigApi;
import di.scopes.ApplicationScope;
import app.shop.ViewConfigPresenter;
import app.api.ServiceHolderApi;
import app.mvp.view.ConfigView;

@Module
public class DataModule {

  private ConfigView config;

  public DataModule(ConfigView config) {
    this.config = config;
  }

  @ApplicationScope
  @Provides
  public ConfigView getConfig() {
    return config;
  }

  @ApplicationScope
  @Provides
  public ViewConfigApi createDataSource(ApiRequests2 apiRequests) {
    return new ServiceHolderApi(apiRequests);
  }

  @ApplicationScope
  @Provides
  public ViewConfigContract createRepository(final ConfigView view, ViewConfigApi dataSource) {
    return new ViewConfigPresenter(view, dataSource);
  }
}
