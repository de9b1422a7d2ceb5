/*
 * A callback with a single abstract method that takes one value of type T, so it can be used as a
 * lambda target.
 */
package callbacks;

/**
 * Receives one value.
 */
public interface Callback<T> {
    void accept(T t);
}
