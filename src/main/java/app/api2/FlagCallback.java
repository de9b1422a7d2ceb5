/*
 * One fetch by URL with a boolean isList flag, reporting to an ErrorListener.
 */
package app.api2;

import listener.ErrorListener;

public interface FlagCallback {
    public void fetch(String url, boolean isList, ErrorListener listener);
}
