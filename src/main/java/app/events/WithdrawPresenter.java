package app.events;

/**
 * Single withdraw action.
 */
public interface WithdrawPresenter {
    void withdraw();
}
