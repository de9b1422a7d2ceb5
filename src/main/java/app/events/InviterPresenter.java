package app.events;

/**
 * List presenter with an invite code and count.
 */
public interface InviterPresenter extends ListPresenter {
    void setInviteCode(String str);
    void setInviteCount(int i);

}
