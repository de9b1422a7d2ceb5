/*
 * Event for a follow change on a user, carrying the raw follow state and a derived followed flag;
 * toString prints all three fields.
 */
package app.event;

public class FollowEvent {

    public boolean followed=false;
    public int userId =0;
    public int followState=0;
	public FollowEvent(int state,int userId) {
        this.followState=state;
        this.userId=userId;
        // followed is true only for state 1 or 2; for example state 0 or 3 gives false.
        this.followed=followState==1||followState==2;
	}

    @Override
    public String toString() {
        return "FollowEvent{" +
                "followed=" + followed +
                ", userId=" + userId +
                ", followState=" + followState +
                '}';
    }
}
