package event;

/**
 * Posted by LoginManager when the user logged out. Marker event with no payload; only its type carries meaning.
 */
public class UserLogoutEvent {
}
