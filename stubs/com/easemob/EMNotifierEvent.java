// Stand-in for the Easemob chat SDK 2.x (com.easemob.EMNotifierEvent); not the vendor's code.
package com.easemob;

/**
 * One chat event: what happened and its data (an EMMessage, or a list of them for offline
 * messages).
 */
public class EMNotifierEvent {

    public enum Event {
        EventNewMessage,
        EventOfflineMessage,
        EventNewCMDMessage
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
