package app.events;

/**
 * List-loading contract filtered by a string and by an integer inviter type.
 */
public interface InviterPresenter extends ListPresenter {
    void onFilterChanged(String str);
    void setInviterType(int i);

}
