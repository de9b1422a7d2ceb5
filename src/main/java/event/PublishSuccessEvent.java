package event;

/**
 * Posted when a post was published. Marker event with no payload; only its type carries meaning.
 */
public class PublishSuccessEvent {
}
