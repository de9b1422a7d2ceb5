/*
 * One text query by an apikey string, reporting to a ResponseListener.
 */
package app.api2;

import listener.ResponseListener;

public interface SimpleTextCallback {
    public void queryText(String apikey, ResponseListener listener);
}
