/*
 * Extends FlagCallback's fetch with a JSON load and a delete, each taking a URL first and a
 * listener last.
 */
package app.api2;

import listener.DeleteListener;
import listener.JsonListener;

public interface ExtendedCallback extends FlagCallback {
    public void loadJson(String url, JsonListener listener);
    public void deleteItem(String url, String text, DeleteListener listener);
}
