/*
 * One evaluation submit taking strings, an int size, a token, an ArrayList of strings and a
 * ResponseListener.
 */
package app.api2;

import listener.ResponseListener;

import java.util.ArrayList;

public interface OrderSubmitCallback {
    public void submitEvaluate(String action, String label, String hint, int size, String token, ArrayList<String> userId, ResponseListener listener);
}
