/*
 * A single method with no arguments, so it can be given as a lambda.
 */
package listener;

/**
 * Told when the whole search history has been cleared.
 */
public interface TextListener {

    void onCleared();
}
