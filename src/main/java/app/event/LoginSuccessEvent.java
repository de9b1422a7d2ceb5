package app.event;

/**
 * Posted when a login went through. Marker event with no payload; only its type carries meaning.
 */
public class LoginSuccessEvent {
}
