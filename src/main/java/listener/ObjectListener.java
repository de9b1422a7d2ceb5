package listener;

/**
 * A ResponseListener that takes the parsed reply as a T.
 */
public interface ObjectListener<T> extends ResponseListener {
}
