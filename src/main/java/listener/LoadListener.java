/*
 * Three outcomes. onLoadFailed takes the same arguments as ResponseListener.onFailure but returns
 * nothing.
 */
package listener;

/**
 * A ResponseListener for a load that ends loaded, empty or failed (the server's code and text).
 */
public interface LoadListener extends ResponseListener {

    void onLoaded();

    void onEmpty();

    void onLoadFailed(int code, String message, boolean show);
}
