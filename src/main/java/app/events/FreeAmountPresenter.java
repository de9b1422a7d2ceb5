package app.events;

/**
 * Single-method contract that removes an entry identified by an integer argument.
 */
public interface FreeAmountPresenter {
    void remove(int i);
}
