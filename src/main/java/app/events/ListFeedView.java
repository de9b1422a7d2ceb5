package app.events;

/**
 * Combines ListView2 and ListPresenter; ListView2 already extends ListPresenter, so no new members
 * result.
 */
public interface ListFeedView extends ListView2, ListPresenter {
}
