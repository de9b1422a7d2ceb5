/*
 * A single call taking the refund id as a string.
 */
package app.events;

/**
 * Loads a refund's details.
 */
public interface RefundDetailContract {
    void load(String id);
}
