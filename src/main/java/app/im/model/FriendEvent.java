/*
 * Event carrying one IMFriend as a public field.
 */
package app.im.model;

import com.hk.seldeno.im.entity.IMFriend;

public class FriendEvent {

	public IMFriend friend;

	public FriendEvent(IMFriend friend) {
		super();
		this.friend = friend;
	}
}
