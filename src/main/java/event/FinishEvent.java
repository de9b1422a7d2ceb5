package event;

/**
 * Posted when the registration steps are done, so their screens close. Marker event with no payload; only its type carries meaning.
 */
public class FinishEvent {
}
