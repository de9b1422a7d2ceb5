package event;

/**
 * Posted when the vendor confirmed a reservation. Marker event with no payload; only its type carries meaning.
 */
public class ReserveConfirmedEvent {
}
