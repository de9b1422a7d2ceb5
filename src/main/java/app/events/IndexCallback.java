package app.events;

public interface IndexCallback {
    /**
     * Callback that delivers a single integer index.
     */
    void onIndex(int i);
}
