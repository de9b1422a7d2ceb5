package app.events;

/**
 * List contract that adds item insertion, clearing and refreshing to ListPresenter.
 */
public interface ListView2 extends ListPresenter {
    void addItem(String str, int i);
    void clearItems();
    void refreshItems();
}
