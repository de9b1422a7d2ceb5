/*
 * Implementers supply both delete outcomes as well as the four abstract ResponseListener steps.
 */
package listener;

/**
 * A ResponseListener for a delete that ends deleted, or blocked with the message to show.
 */
public interface DeleteListener extends ResponseListener {

    void onDeleted();

    void onDeleteBlocked(String message);
}
