package app.events;

/**
 * List-loading contract that can also show a message string.
 */
public interface MessagePresenter extends ListPresenter {
   void showMessage(String str);
}
