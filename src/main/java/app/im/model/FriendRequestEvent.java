/*
 * Event carrying one friend-request data entity, given to its constructor.
 */
package app.im.model;

import com.hk.seldeno.im.entity.IMFriendRequestResult;

public class FriendRequestEvent {

    public IMFriendRequestResult.DataEntity data;

    public FriendRequestEvent(IMFriendRequestResult.DataEntity obj) {
        super();
        this.data = obj;
    }
}
