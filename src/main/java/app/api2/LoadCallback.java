/*
 * Adds to FlagCallback a URL load with a LoadListener and a detail fetch that takes type and
 * apiKey strings.
 */
package app.api2;

import listener.ErrorListener;
import listener.LoadListener;

public interface LoadCallback extends FlagCallback {
    public void loadWith(String url, LoadListener listener);
    public void fetchDetail(String url, String type, String apiKey, ErrorListener listener);
}
