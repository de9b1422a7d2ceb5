package app.events;

/**
 * List-loading contract that loads topics with a progress value and a maximum.
 */
public interface ProgressView extends ListPresenter {
    void loadTopics(int progress, int max);
}
