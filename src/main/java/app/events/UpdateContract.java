/*
 * upload takes the target url for the log; the other two calls take nothing.
 */
package app.events;

/**
 * Checks for a new version, uploads the log and deletes the log's zip.
 */
public interface UpdateContract {
    void checkUpdate();
    void upload(String url);
    void deleteLogZip();
}
