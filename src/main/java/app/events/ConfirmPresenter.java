package app.events;

/**
 * Extends ListPresenter without adding any members of its own.
 */
public interface ConfirmPresenter extends ListPresenter {
}
