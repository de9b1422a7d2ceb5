/*
 * Varargs request; the listener precedes args because varargs must come last.
 */
package app.api2;

import listener.ResponseListener;

public interface MultiTargetCallback {
    public void requestAll(ResponseListener listener, String... args);
}
