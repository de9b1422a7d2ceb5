package app.events;

/**
 * Checks for a new version, downloads it or cancels.
 */
public interface UpdateContract {
    void checkUpdate();
    void download(String url);
    void cancel();
}
