/*
 * Immutable message carrying the login name and the new remark name twice each, under two field
 * names. Readers using either name get the same reference.
 */
package app.im.model;

/**
 * The user gave a friend a new remark name. The friend is named by the login name, which is
 * also the friend's chat user id; noteName is the same as remarkName.
 */
public class RemarkNameChangedEvent {
    public final String loginName;
    public final String userId;
    public final String remarkName;
    public final String noteName;

    public RemarkNameChangedEvent(String loginName, String remarkName) {
        this.loginName = loginName;
        this.userId = loginName;
        this.remarkName = remarkName;
        this.noteName = remarkName;
    }

    @Override
    public String toString() {
        // Shows only loginName and remarkName, for example RemarkNameChangedEvent{u1, Alias}.
        return "RemarkNameChangedEvent{" + loginName + ", " + remarkName + "}";
    }
}
