/*
 * Mutable holder; enabled stays false until the sender sets it.
 */
package app.event;

/**
 * Whether the shop tab is open (enabled) or closed.
 */
public class ShopOpenOrCloseEvent {
    public boolean enabled;
}
