package app.events;

/**
 * The income list.
 */
public interface IncomeListContract {
}
