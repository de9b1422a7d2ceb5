package event;

/**
 * Posted when the user's distributor status changed. Marker event with no payload; only its type carries meaning.
 */
public class DistributionChangedEvent {
}
