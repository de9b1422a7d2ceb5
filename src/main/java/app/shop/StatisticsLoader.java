/*
 * Connects the statistics view to its API. loadStatistics requests the data with a
 * StatisticsCallback that writes back to this view, and loadData passes a filter type straight to
 * the API.
 */
package app.shop;

import app.events.StatisticsPresenter;
import app.mvp.view.StatisticsView;

public class StatisticsLoader implements StatisticsPresenter {
    StatisticsView view;
    app.api2.StatisticsCallback api;

    public StatisticsLoader(StatisticsView view, app.api2.StatisticsCallback api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadData(String type) {
        api.filterStatistics(type);
    }

    @Override
    public void loadStatistics() {
        api.loadStatistics(new app.shop.StatisticsCallback(this, view, view));
    }
}
