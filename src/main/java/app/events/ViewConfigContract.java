package app.events;

/**
 * Loads the view configuration.
 */
public interface ViewConfigContract {
}
