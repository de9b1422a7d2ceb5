package event;

/**
 * Posted when the user's profile changed. Marker event with no payload; only its type carries meaning.
 */
public class UserInfoEvent {
}
