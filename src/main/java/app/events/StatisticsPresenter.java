/*
 * loadData takes a type string; loadStatistics takes no arguments.
 */
package app.events;

/**
 * Loads the statistics of a type.
 */
public interface StatisticsPresenter {
    void loadData(String type);
    void loadStatistics();
}
