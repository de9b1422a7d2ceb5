package app.events;

/**
 * Callback that shows one string.
 */
public interface TextCallback {
    void showText(String str);
}
