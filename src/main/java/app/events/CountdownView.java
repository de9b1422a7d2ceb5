package app.events;

/**
 * Adds to the list-loading contract a countdown start that takes an integer.
 */
public interface CountdownView extends ListPresenter {
    void startCountdown(int mjsTotal);
}
