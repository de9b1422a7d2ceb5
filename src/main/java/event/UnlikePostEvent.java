package event;

/**
 * Posted when the user takes back a like on a post. Marker event with no payload; only its type carries meaning.
 */
public class UnlikePostEvent {
}
