/*
 * Adds a refresh call to MallDistributeView's list contract.
 */
package app.mvp.view;

/**
 * The distribute goods page, which can be refreshed.
 */
public interface BnRefreshView extends MallDistributeView {
    void refresh();
}
