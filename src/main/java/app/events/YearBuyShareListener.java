/*
 * A single call, with no arguments, that shares the year-buy page.
 */
package app.events;

/**
 * Shares the year-buy page.
 */
public interface YearBuyShareListener {
    void shareYearBuy();
}
