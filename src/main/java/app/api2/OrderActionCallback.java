/*
 * One confirm call with a boolean isMall flag, four strings and an ErrorListener.
 */
package app.api2;

import listener.ErrorListener;

public interface OrderActionCallback {
    public void confirmAction(boolean isMall, String url, String method, String param
                            , String phone, ErrorListener listener);
}
