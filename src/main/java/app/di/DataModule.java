package app.di;

import api.ApiRequests2;
import contract.EventSource;
import dagger.Module;
import dagger.Provides;
import data.DataSource;
import di.scopes.ApplicationScope;
import app.shop.ViewConfigPresenter;
import app.api.ServiceHolderApi;
import view.FrameView;

@Module
public class DataModule {

  private FrameView config;

  public DataModule(FrameView config) {
    this.config = config;
  }

  @ApplicationScope
  @Provides
  public FrameView getConfig() {
    return config;
  }

  @ApplicationScope
  @Provides
  public DataSource createDataSource(ApiRequests2 apiRequests) {
    return new ServiceHolderApi(apiRequests);
  }

  @ApplicationScope
  @Provides
  public EventSource createRepository(final FrameView view, DataSource dataSource) {
    return new ViewConfigPresenter(view, dataSource);
  }
}
