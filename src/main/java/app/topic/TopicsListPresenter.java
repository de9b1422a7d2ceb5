/*
 * Pages topic entries through the inherited PagedLoader and forwards loadTopics page index and
 * size to the MallTopicsCallback api. That api is kept in a private field as well as being passed
 * to the base.
 */
package app.topic;

import com.hk.seldeno.entity.MallTopicsEntity;

import app.api2.MallTopicsCallback;

import app.shop.PagedLoader;

import app.mvp.view.ComposedView;

public class TopicsListPresenter extends PagedLoader<MallTopicsEntity> implements app.events.ProgressView{

  private final MallTopicsCallback api;
  private final ComposedView view;

  public TopicsListPresenter(ComposedView view, MallTopicsCallback api) {
    super(view, api);
    this.api = api;
    this.view = view;
  }

  @Override
  public void loadTopics(int pageIndex, int pageSize) {
    api.loadTopics(pageIndex, pageSize);
  }
}
