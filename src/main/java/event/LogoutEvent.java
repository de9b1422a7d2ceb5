package event;

/**
 * Posted when the user logs out, so the post list reloads. Marker event with no payload; only its type carries meaning.
 */
public class LogoutEvent {
}
