package app.im.model;

/**
 * Posted when the friend requests were handled or cleared. Marker event with no payload; only its type carries meaning.
 */
public class AddFriendRequestClearedEvent {
}
