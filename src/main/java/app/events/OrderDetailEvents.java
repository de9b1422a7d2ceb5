/*
 * A single call taking the order id as a string.
 */
package app.events;

/**
 * Loads an order's details.
 */
public interface OrderDetailEvents {
    void loadDetail(String id);
}
