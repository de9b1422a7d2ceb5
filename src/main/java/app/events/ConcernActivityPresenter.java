package app.events;

/**
 * List-loading contract with follow, delete and remove actions on individual items.
 */
public interface ConcernActivityPresenter extends ListPresenter {
   void followItem(int i, int i2);
    void deleteItem(int i);
    void removeItem(String str, String str2, int i);
}
