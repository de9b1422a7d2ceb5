package app.events;

/**
 * Callback that delivers one string result.
 */
public interface StringCallback {
    void onResult(String str);
}
