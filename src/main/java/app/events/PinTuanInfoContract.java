/*
 * startRefresh and stopRefresh bracket the page's periodic refresh.
 */
package app.events;

/**
 * Refreshes a group-buy page periodically.
 */
public interface PinTuanInfoContract {
    void startRefresh();
    void stopRefresh();
}
