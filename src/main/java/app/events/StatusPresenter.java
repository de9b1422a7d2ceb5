package app.events;

/**
 * List-loading contract with an integer status and a status text.
 */
public interface StatusPresenter extends ListPresenter {
    void setStatus(int i);
    void setStatusText(String str);
}
