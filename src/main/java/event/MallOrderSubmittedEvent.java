package event;

/**
 * Posted when a mall order was made. Marker event with no payload; only its type carries meaning.
 */
public class MallOrderSubmittedEvent {
}
