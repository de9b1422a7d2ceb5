/*
 * One abstract method, so a lambda that takes the deleted keyword can serve.
 */
package listener;

/**
 * Told when one keyword has been deleted from the search history.
 */
public interface ClearListener {

    void onDeleted(String keyword);
}
