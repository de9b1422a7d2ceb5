/*
 * Fetch and verify calls, each taking a timestamp string and an EmptyHandler.
 */
package app.api2;

import callback.EmptyHandler;

public interface StringCallback {
    public void fetchString(String timestamp, EmptyHandler handler);

    public void verifyString(String timestamp, EmptyHandler handler);
}
