package app.events;

/**
 * Extends ListPresenter without adding any members of its own.
 */
public interface ShopPresenter extends ListPresenter {
}
