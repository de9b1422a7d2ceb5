/*
 * Fans one chat-manager registration out to many screens. The first getInstance registers the
 * singleton, screens add and remove themselves, and each event goes to a snapshot of the list.
 */
package com.hk.seldeno.utils;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets screens listen to the chat service's events while they are shown: it listens to the chat
 * manager once and passes each event to the listeners added at that time.
 */
public class NetworkListenerManager implements EMEventListener {

    private static NetworkListenerManager instance;

    private final List<EMEventListener> listeners = new ArrayList<>();

    public static synchronized NetworkListenerManager getInstance() {
        if (instance == null) {
            instance = new NetworkListenerManager();
            EMChatManager.getInstance().registerEventListener(instance);
        }
        return instance;
    }

    public synchronized void addListener(EMEventListener listener) {
        // Null and an already added listener are ignored, so each listener gets each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(EMEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        List<EMEventListener> copy;
        synchronized (this) {
            // Listeners run outside the lock on a copy, so one may remove itself during dispatch
            // without a ConcurrentModificationException; any change takes effect from the next
            // event.
            copy = new ArrayList<>(listeners);
        }
        for (EMEventListener listener : copy) {
            listener.onEvent(event);
        }
    }
}
