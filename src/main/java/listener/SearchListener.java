/*
 * One abstract method, so a lambda that takes the saved keyword can serve.
 */
package listener;

/**
 * Told when a keyword has been saved to the search history.
 */
public interface SearchListener {

    void onSaved(String keyword);
}
