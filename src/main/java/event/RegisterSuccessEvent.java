package event;

/**
 * Posted when the registration went through. Marker event with no payload; only its type carries meaning.
 */
public class RegisterSuccessEvent {
}
