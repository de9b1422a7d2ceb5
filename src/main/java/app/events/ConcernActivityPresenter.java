package app.events;

/**
 * List presenter loading concerns and following one.
 */
public interface ConcernActivityPresenter extends ListPresenter {
   void loadConcerns(int i, int i2);
    void loadConcerns(int i);
    void concern(String str, String str2, int i);
}
