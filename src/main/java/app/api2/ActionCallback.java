/*
 * Two void operations whose responses go to a ResponseListener; submitForm takes five strings
 * before the listener.
 */
package app.api2;

import listener.ResponseListener;

public interface ActionCallback {
    public void loadAction(ResponseListener listener);

    public void submitForm(String appId, String token, String userId, String recvAddress, ResponseListener listener);
}
