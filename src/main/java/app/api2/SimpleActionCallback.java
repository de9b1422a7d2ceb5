/*
 * One request keyed by storeId, reporting to a ResponseListener.
 */
package app.api2;

import listener.ResponseListener;

public interface SimpleActionCallback {
    public void requestSimple(String storeId, ResponseListener listener);
}
