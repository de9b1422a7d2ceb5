/*
 * Immutable: to change the setting again, post a new event.
 */
package event;

/**
 * Turns pull-to-refresh of the nearby list on or off.
 */
public class NearbyRefreshEvent {
    public final boolean enabled;

    public NearbyRefreshEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
