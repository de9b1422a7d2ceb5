package app.events;

/**
 * Shows a status, either with no argument or with a given string.
 */
public interface StatusView {
    void showStatus();
    void showStatus(String str);
}
