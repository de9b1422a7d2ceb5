package event;

/**
 * Posted when the chat login state changes (signed out or signed in elsewhere). Marker event with no payload; only its type carries meaning.
 */
public class LoginStateChangedEvent {
}
