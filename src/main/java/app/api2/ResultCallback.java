/*
 * Single setter that takes a ProgressListener; no method here reports a result.
 */
package app.api2;

import listener.ProgressListener;

public interface ResultCallback {
    public void setHandler(ProgressListener listener);
}
