/*
 * Single varargs send: data may hold zero or more strings, and the listener comes first because
 * varargs must be last.
 */
package app.api2;

import listener.ResponseListener;

public interface ArrayCallback {
    public void sendAll(ResponseListener listener, String... data);
}
