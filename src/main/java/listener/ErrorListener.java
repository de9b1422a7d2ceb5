package listener;

/**
 * A ResponseListener for requests whose only outcome of interest is success or the error.
 */
public interface ErrorListener extends ResponseListener {
}
