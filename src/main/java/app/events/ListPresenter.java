package app.events;

/**
 * Base list contract extended by many interfaces here: a loading flag, loaded and has-more checks,
 * and load with a clear flag.
 */
public interface ListPresenter {
    void setLoading(boolean z);
    boolean isLoaded();
    boolean hasMore();
    void load(boolean clear);
}
